/*
 * Supplies the TermotelApi for dependency injection. Each call to get asks the Retrofit provider
 * for an instance, passes it to TermotelNetworkModule.provideTermotelApi$app_release and returns
 * the result. The static create and proxy methods let callers build the factory, or call the
 * module method directly without a provider.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.network.TermotelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TermotelNetworkModule_ProvideTermotelApi$app_releaseFactory implements Factory<TermotelApi> {
    private final Provider<Retrofit> retrofitProvider;

    public TermotelNetworkModule_ProvideTermotelApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public TermotelApi get() {
        return provideInstance(retrofitProvider);
    }

    public static TermotelApi provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvideTermotelApi$app_release(retrofitProvider.get());
    }

    public static TermotelNetworkModule_ProvideTermotelApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
        return new TermotelNetworkModule_ProvideTermotelApi$app_releaseFactory(retrofitProvider);
    }

    public static TermotelApi proxyProvideTermotelApi$app_release(Retrofit retrofit) {
        // A null result from the module method fails here with a NullPointerException that carries
        // this message, so null never reaches the injector.
        return Preconditions.checkNotNull(TermotelNetworkModule.provideTermotelApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
