/*
 * Creates a FileRepository from the application Context by calling RepositoryModule's
 * provideFileRepository. The factory stores the module and a Provider<Context>. It asks that
 * provider afresh on every get() and keeps nothing between calls.
 */
package com.qualario.agsconnecteddriver.injection.module;

import android.content.Context;

import com.qualario.agsconnecteddriver.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final RepositoryModule module;

  private final Provider<Context> appContextProvider;

  public RepositoryModule_ProvideFileRepositoryFactory(RepositoryModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FileRepository get() {
    return provideInstance(module, appContextProvider);
  }

  public static FileRepository provideInstance(RepositoryModule module,
      Provider<Context> appContextProvider) {
    // The Context is fetched here, just before the module call. A cached Context provider, such as
    // the component's, therefore returns the same Context to every repository built.
    return proxyProvideFileRepository(module, appContextProvider.get());
  }

  public static RepositoryModule_ProvideFileRepositoryFactory create(RepositoryModule module,
      Provider<Context> appContextProvider) {
    return new RepositoryModule_ProvideFileRepositoryFactory(module, appContextProvider);
  }

  /**
   * The module call is wrapped so that a null FileRepository fails at once.
   */
  public static FileRepository proxyProvideFileRepository(RepositoryModule instance,
      Context appContext) {
    return Preconditions.checkNotNull(instance.provideFileRepository(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
