/*
 * Supplies a TemperatureRepository by resolving a TermotelApi from its provider and passing it to
 * RepositoryModule.provideTemperatureRepository. The TermotelApi is its only dependency, and the
 * path runs from get() through provideInstance to the proxy on every call.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.network.TermotelApi;
import com.qualario.agsconnecteddriver.repository.TemperatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTemperatureRepositoryFactory implements Factory<TemperatureRepository> {
  private final RepositoryModule module;

  private final Provider<TermotelApi> termotelApiProvider;

  public RepositoryModule_ProvideTemperatureRepositoryFactory(RepositoryModule module,
      Provider<TermotelApi> termotelApiProvider) {
    this.module = module;
    this.termotelApiProvider = termotelApiProvider;
  }

  @Override
  public TemperatureRepository get() {
    return provideInstance(module, termotelApiProvider);
  }

  public static TemperatureRepository provideInstance(RepositoryModule module,
      Provider<TermotelApi> termotelApiProvider) {
    // The TermotelApi is resolved at call time, once per invocation, and no repository is cached.
    return proxyProvideTemperatureRepository(module, termotelApiProvider.get());
  }

  public static RepositoryModule_ProvideTemperatureRepositoryFactory create(RepositoryModule module,
      Provider<TermotelApi> termotelApiProvider) {
    return new RepositoryModule_ProvideTemperatureRepositoryFactory(module, termotelApiProvider);
  }

  public static TemperatureRepository proxyProvideTemperatureRepository(RepositoryModule instance,
      TermotelApi termotelApi) {
    // Rejects a null repository from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTemperatureRepository(termotelApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
