/*
 * Completes a ServicesViewModel by assigning four fields: logger, order repository, notification
 * center and preferences. The constructor or create holds one Provider for each. injectMembers
 * pulls a value from every provider and routes it through the matching static inject method, which
 * assigns the field directly. The static methods can also be called alone to set one field from a
 * value the caller already holds.
 */
package com.qualario.agsconnecteddriver.ui.services;

import com.qualario.agsconnecteddriver.fcm.NotificationCenter;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesViewModel_MembersInjector implements MembersInjector<ServicesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  private final Provider<Preferences> preferencesProvider;

  public ServicesViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<Preferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ServicesViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<Preferences> preferencesProvider) {
    return new ServicesViewModel_MembersInjector(loggerProvider, orderRepositoryProvider, notificationCenterProvider, preferencesProvider);
  }

  /**
   * Each call asks all four providers again, in field order, so calling this twice reassigns every
   * field from fresh get calls; no provider result is checked for null.
   */
  @Override
  public void injectMembers(ServicesViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectLogger(ServicesViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOrderRepository(ServicesViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectNotificationCenter(ServicesViewModel instance,
      NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }

  /**
   * Writes only the preferences field and leaves the other three untouched, so a caller using it
   * alone must set those separately.
   */
  public static void injectPreferences(ServicesViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
