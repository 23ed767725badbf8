/*
 * Supplies a Retrofit instance by resolving the application Context and Preferences and passing
 * them to TermotelNetworkModule.provideRetrofitInterface$app_release. That module method is called
 * on the class itself. Unlike the RepositoryModule factories, this one holds no module instance
 * and needs only the two providers. Each get() resolves both providers again and calls the module
 * again.
 */
package com.qualario.agsconnecteddriver.injection.module;

import android.content.Context;

import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TermotelNetworkModule_ProvideRetrofitInterface$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  public TermotelNetworkModule_ProvideRetrofitInterface$app_releaseFactory(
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
    // Context is resolved before Preferences because Java evaluates arguments left to right; if
    // the Context provider throws, Preferences is never requested.
    return proxyProvideRetrofitInterface$app_release(appContextProvider.get(), preferencesProvider.get());
  }

  public static TermotelNetworkModule_ProvideRetrofitInterface$app_releaseFactory create(
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    return new TermotelNetworkModule_ProvideRetrofitInterface$app_releaseFactory(appContextProvider, preferencesProvider);
  }

  public static Retrofit proxyProvideRetrofitInterface$app_release(Context appContext,
      Preferences preferences) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(TermotelNetworkModule.provideRetrofitInterface$app_release(appContext, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
