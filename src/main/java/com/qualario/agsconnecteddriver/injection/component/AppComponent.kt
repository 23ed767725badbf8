/*
 * Exposes the application-wide singletons that AppModule builds. RepositoryComponent depends on
 * this component, and Dagger lets it see only the types listed here, so removing a method breaks
 * any dependent binding that needs that type.
 */
package com.qualario.agsconnecteddriver.injection.component

import android.content.Context
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.injection.module.AppModule
import com.qualario.agsconnecteddriver.injection.scopes.PerApplication
import com.qualario.agsconnecteddriver.model.database.AppDatabase
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.utils.Logger
import dagger.Component

@PerApplication
@Component(modules = [(AppModule::class)])
interface AppComponent {
    fun appContext(): Context

    fun logger(): Logger

    fun provideNotificationCenter(): NotificationCenter

    fun provideDb(): AppDatabase
    fun provideDeferredTaskQueue(): DeferredTaskQueue
}
