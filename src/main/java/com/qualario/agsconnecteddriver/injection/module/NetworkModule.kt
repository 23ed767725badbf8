/*
 * Builds the Retrofit client for the planning service and the PlanningApi proxy created from it.
 * Because the module is an object with @JvmStatic providers, Dagger calls the methods statically
 * without creating a module instance. @Reusable lets Dagger cache results but does not guarantee a
 * single instance.
 */
package com.qualario.agsconnecteddriver.injection.module

import android.content.Context
import com.qualario.agsconnecteddriver.network.BasicAuthInterceptor
import com.qualario.agsconnecteddriver.network.DateJsonAdapter
import com.qualario.agsconnecteddriver.network.PlanningApi
import com.qualario.agsconnecteddriver.network.RetryInterceptor
import com.qualario.agsconnecteddriver.utils.PLANNING_API_URL
import com.qualario.agsconnecteddriver.utils.Preferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {
    @Provides
    @JvmStatic
    @Reusable
    internal fun provideRetrofitInterface(appContext: Context, preferences: Preferences): Retrofit {
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so each call passes
        // through BasicAuthInterceptor before RetryInterceptor.
        builder.addInterceptor(BasicAuthInterceptor(appContext, preferences))
        builder.addInterceptor(RetryInterceptor())

        // Date fields go through DateJsonAdapter, while KotlinJsonAdapterFactory maps Kotlin
        // classes by reflection.
        val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(Date::class.java, DateJsonAdapter())
                .build()

        // Calls returned as RxJava types subscribe on the io scheduler by default, so callers need
        // no subscribeOn for the network work.
        val retrofit = Retrofit.Builder()
                .baseUrl(PLANNING_API_URL)
                .client(builder.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        return retrofit
    }

    @Provides
    @JvmStatic
    @Reusable
    internal fun providePlanningApi(retrofit: Retrofit): PlanningApi {
        return retrofit.create(PlanningApi::class.java)
    }
}
