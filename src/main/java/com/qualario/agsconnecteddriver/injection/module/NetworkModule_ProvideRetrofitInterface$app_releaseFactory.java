/*
 * Produces a Retrofit by passing a Context and Preferences to the static
 * NetworkModule.provideRetrofitInterface$app_release. The factory keeps two providers rather than
 * values and asks both on every get(). A Retrofit built here can feed
 * NetworkModule_ProvidePlanningApi$app_releaseFactory through its Provider<Retrofit>. A null
 * Retrofit from the module is turned into an exception before any caller sees it.
 */
package com.qualario.agsconnecteddriver.injection.module;

import android.content.Context;

import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitInterface$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  public NetworkModule_ProvideRetrofitInterface$app_releaseFactory(
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(appContextProvider, preferencesProvider);
  }

  public static Retrofit provideInstance(Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider) {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // Preferences provider on every call. If the Context provider throws, Preferences is never
    // requested.
    return proxyProvideRetrofitInterface$app_release(appContextProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitInterface$app_releaseFactory create(
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    return new NetworkModule_ProvideRetrofitInterface$app_releaseFactory(appContextProvider, preferencesProvider);
  }

  public static Retrofit proxyProvideRetrofitInterface$app_release(Context appContext,
      Preferences preferences) {
    return Preconditions.checkNotNull(NetworkModule.provideRetrofitInterface$app_release(appContext, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
