/*
 * Builds the per-activity object graph on top of AppComponent. It takes application singletons
 * from AppComponent's provision methods and adds the network APIs and repositories from its three
 * modules. It also hands out a ViewModelInjector subcomponent that inherits all of these bindings.
 * Dagger requires a dependent component to carry a scope different from AppComponent's, which
 * PerActivity provides here.
 */
package com.qualario.agsconnecteddriver.injection.component

import android.content.Context
import com.qualario.agsconnecteddriver.base.BaseRepository
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.injection.module.NetworkModule
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule
import com.qualario.agsconnecteddriver.injection.module.TermotelNetworkModule
import com.qualario.agsconnecteddriver.injection.scopes.PerActivity
import com.qualario.agsconnecteddriver.model.database.AppDatabase
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.network.PlanningApi
import com.qualario.agsconnecteddriver.network.TermotelApi
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.Preferences
import dagger.Component

@PerActivity
@Component(dependencies = [(AppComponent::class)],
        modules = [(NetworkModule::class), (TermotelNetworkModule::class), (RepositoryModule::class)])
interface RepositoryComponent {
    fun inject(baseRepository: BaseRepository)

    fun viewModelInjectorBuilder(): ViewModelInjector.Builder

    fun appContext(): Context
    fun logger(): Logger

    fun providePreferences(): Preferences
    fun provideNotificationCenter(): NotificationCenter
    fun providePlanningApi(): PlanningApi
    fun provideTermotelApi(): TermotelApi
    fun provideDb(): AppDatabase
    fun provideDeferredTaskQueue(): DeferredTaskQueue

    fun provideFileRepository(): FileRepository
}
