/*
 * Builds a PlanningApi from a Retrofit instance by calling the static
 * NetworkModule.providePlanningApi$app_release, so the class holds no module object, only a
 * Provider<Retrofit>. Each get() first asks that provider for a Retrofit and then passes it on.
 * Whether the Retrofit is new or shared depends on the provider given to create.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.network.PlanningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePlanningApi$app_releaseFactory implements Factory<PlanningApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlanningApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlanningApi get() {
    return provideInstance(retrofitProvider);
  }

  public static PlanningApi provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidePlanningApi$app_release(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlanningApi$app_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlanningApi$app_releaseFactory(retrofitProvider);
  }

  public static PlanningApi proxyProvidePlanningApi$app_release(Retrofit retrofit) {
    // The module method is static, so callers that already hold a Retrofit can call this proxy
    // directly. A null result is rejected.
    return Preconditions.checkNotNull(NetworkModule.providePlanningApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
