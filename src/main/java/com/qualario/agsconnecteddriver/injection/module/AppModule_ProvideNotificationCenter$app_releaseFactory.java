/*
 * Returns the NotificationCenter made by AppModule's provideNotificationCenter$app_release. Like
 * the other AppModule factories, it stores just the module and calls it again on each get(). A
 * single shared NotificationCenter therefore depends on the DoubleCheck wrapper that
 * DaggerAppComponent applies.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.fcm.NotificationCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationCenter$app_releaseFactory implements Factory<NotificationCenter> {
  private final AppModule module;

  public AppModule_ProvideNotificationCenter$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationCenter get() {
    return provideInstance(module);
  }

  public static NotificationCenter provideInstance(AppModule module) {
    return proxyProvideNotificationCenter$app_release(module);
  }

  public static AppModule_ProvideNotificationCenter$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideNotificationCenter$app_releaseFactory(module);
  }

  /**
   * A null from the module raises an exception here, so callers never receive null.
   */
  public static NotificationCenter proxyProvideNotificationCenter$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationCenter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
