/*
 * Supplies a Preferences object by resolving the application Context on each get() and passing it
 * to RepositoryModule.providePreferences. Nothing is cached here, so repeated get() calls invoke
 * the module each time.
 */
package com.qualario.agsconnecteddriver.injection.module;

import android.content.Context;

import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final RepositoryModule module;

  /**
   * Provider of the Context handed to the module; it is resolved only when get() or
   * provideInstance runs.
   */
  private final Provider<Context> appContextProvider;

  public RepositoryModule_ProvidePreferencesFactory(RepositoryModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Preferences get() {
    return provideInstance(module, appContextProvider);
  }

  public static Preferences provideInstance(RepositoryModule module,
      Provider<Context> appContextProvider) {
    return proxyProvidePreferences(module, appContextProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesFactory create(RepositoryModule module,
      Provider<Context> appContextProvider) {
    return new RepositoryModule_ProvidePreferencesFactory(module, appContextProvider);
  }

  public static Preferences proxyProvidePreferences(RepositoryModule instance, Context appContext) {
    // A null from providePreferences is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
