/*
 * Supplies a NotificationsMessagingService by calling provideNotificationsMessageService on the
 * held NotificationModule. The class needs no other dependencies. It calls the module once per
 * get() and does no caching, so whether one service object is shared is decided by whoever wraps
 * this factory.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.fcm.NotificationsMessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationsMessageServiceFactory implements Factory<NotificationsMessagingService> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationsMessageServiceFactory(
      NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationsMessagingService get() {
    return provideInstance(module);
  }

  public static NotificationsMessagingService provideInstance(NotificationModule module) {
    return proxyProvideNotificationsMessageService(module);
  }

  public static NotificationModule_ProvideNotificationsMessageServiceFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationsMessageServiceFactory(module);
  }

  public static NotificationsMessagingService proxyProvideNotificationsMessageService(
      NotificationModule instance) {
    // checkNotNull throws with the fixed message if the module returns null, so the module method
    // must always build a service.
    return Preconditions.checkNotNull(instance.provideNotificationsMessageService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
