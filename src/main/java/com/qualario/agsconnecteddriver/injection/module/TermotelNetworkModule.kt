/*
 * Builds the Retrofit client for the Termotel base URL and turns it into a TermotelApi
 * implementation for Dagger to inject. provideRetrofitInterface sets up an OkHttp client with two
 * interceptors, a Moshi instance with Kotlin and Date adapters, and an RxJava2 call adapter.
 * provideTermotelApi receives that Retrofit through the matching @Named qualifier and calls create
 * on it.
 */
package com.qualario.agsconnecteddriver.injection.module

import android.content.Context
import com.qualario.agsconnecteddriver.network.DateJsonAdapter
import com.qualario.agsconnecteddriver.network.RetryInterceptor
import com.qualario.agsconnecteddriver.network.TermotelApi
import com.qualario.agsconnecteddriver.network.TermotelAuthInterceptor
import com.qualario.agsconnecteddriver.utils.Preferences
import com.qualario.agsconnecteddriver.utils.TERMOTEL_API_URL
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Named
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object TermotelNetworkModule {
    @Provides
    @Reusable
    @JvmStatic
    internal fun provideTermotelApi(@Named("termotelRetrofit") retrofit: Retrofit): TermotelApi {
        return retrofit.create(TermotelApi::class.java)
    }

    @Provides
    @Reusable
    @JvmStatic
    @Named("termotelRetrofit")
    internal fun provideRetrofitInterface(appContext: Context, preferences: Preferences): Retrofit {
        val clientBuilder = OkHttpClient.Builder()

        // OkHttp runs application interceptors in the order they are added, so the auth
        // interceptor handles each request before RetryInterceptor.
        clientBuilder
            .addInterceptor(TermotelAuthInterceptor(appContext, preferences))
            .addInterceptor(RetryInterceptor())

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, DateJsonAdapter())
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(TERMOTEL_API_URL)
            .client(clientBuilder.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

        return retrofit
    }
}
