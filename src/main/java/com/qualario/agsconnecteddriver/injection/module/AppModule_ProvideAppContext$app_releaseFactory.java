/*
 * Supplies the application Context by calling AppModule's provideAppContext$app_release on every
 * get(), with no caching of its own. Calls run through get(), then provideInstance, then the proxy
 * method, then the module. The proxy method turns a null result into an exception.
 */
package com.qualario.agsconnecteddriver.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContext$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvideAppContext$app_release(module);
  }

  public static AppModule_ProvideAppContext$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideAppContext$app_releaseFactory(module);
  }

  public static Context proxyProvideAppContext$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppContext$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
