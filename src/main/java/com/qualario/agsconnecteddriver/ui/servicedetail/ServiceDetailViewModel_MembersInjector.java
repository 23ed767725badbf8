/*
 * Fills the three dependency fields of a ServiceDetailViewModel after the object already exists.
 * The constructor or create stores one Provider each for the logger, order repository and
 * notification center. injectMembers then calls get on each provider and passes the result to the
 * matching static inject method, which assigns it straight to the view model's field. Because
 * these assignments reach the fields directly, the fields must stay visible to this package.
 */
package com.qualario.agsconnecteddriver.ui.servicedetail;

import com.qualario.agsconnecteddriver.fcm.NotificationCenter;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailViewModel_MembersInjector implements MembersInjector<ServiceDetailViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public ServiceDetailViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  public static MembersInjector<ServiceDetailViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new ServiceDetailViewModel_MembersInjector(loggerProvider, orderRepositoryProvider, notificationCenterProvider);
  }

  /**
   * Assigns the logger, then the order repository, then the notification center, fetching each
   * value from its provider at call time; a null value from a provider is stored as is, with no
   * check.
   */
  @Override
  public void injectMembers(ServiceDetailViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
  }

  public static void injectLogger(ServiceDetailViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOrderRepository(ServiceDetailViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectNotificationCenter(ServiceDetailViewModel instance,
      NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }
}
