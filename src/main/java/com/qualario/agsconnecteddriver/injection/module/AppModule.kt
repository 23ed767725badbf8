/*
 * Supplies the application-lifetime objects that AppComponent exposes, all built from the
 * Application passed to the constructor. PerApplication makes Dagger cache each result once per
 * AppComponent instance, so every consumer shares one logger, notification center, database and
 * task queue.
 */
package com.qualario.agsconnecteddriver.injection.module

import android.app.Application
import android.arch.persistence.room.Room
import android.content.Context
import com.qualario.agsconnecteddriver.fcm.NotificationCenter
import com.qualario.agsconnecteddriver.injection.scopes.PerApplication
import com.qualario.agsconnecteddriver.model.database.AppDatabase
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue
import com.qualario.agsconnecteddriver.model.deferredtask.TapeDeferredTaskFactory
import com.qualario.agsconnecteddriver.model.deferredtask.TapeDeferredTaskQueue
import com.qualario.agsconnecteddriver.utils.Logger
import com.qualario.agsconnecteddriver.utils.SilentLogger
import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: Application) {
    /**
     * Returns the Application itself, so this Context lives as long as the process rather than any
     * single activity.
     */
    @Provides
    @PerApplication
    internal fun provideAppContext(): Context = app

    @Provides
    @PerApplication
    internal fun provideLogger(): Logger = SilentLogger()

    @Provides
    @PerApplication
    internal fun provideNotificationCenter(): NotificationCenter = NotificationCenter()

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables of planning.db when
     * the schema version changes without a matching migration. Locally stored rows are lost
     * instead of the app crashing.
     */
    @Provides
    @PerApplication
    internal fun provideDb(): AppDatabase
            = Room.databaseBuilder(app, AppDatabase::class.java, "planning.db")
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @PerApplication
    internal fun provideDeferredTaskQueue(): DeferredTaskQueue
            = TapeDeferredTaskQueue(app, TapeDeferredTaskFactory())
}
