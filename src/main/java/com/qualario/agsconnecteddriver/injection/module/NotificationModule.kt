/*
 * Supplies a NotificationsMessagingService from its constructor, unscoped, so each request gets a
 * new instance.
 */
package com.qualario.agsconnecteddriver.injection.module

import com.qualario.agsconnecteddriver.fcm.NotificationsMessagingService
import dagger.Module
import dagger.Provides

@Module
class NotificationModule {
    @Provides
    fun provideNotificationsMessageService() = NotificationsMessagingService()
}
