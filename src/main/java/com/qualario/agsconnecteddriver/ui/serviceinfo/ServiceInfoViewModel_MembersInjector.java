/*
 * Sets the logger and order repository fields on an existing ServiceInfoViewModel. The constructor
 * or create keeps one Provider per field. injectMembers fetches from each provider and delegates
 * to static inject methods that write the fields directly, so those fields must be reachable from
 * this package.
 */
package com.qualario.agsconnecteddriver.ui.serviceinfo;

import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceInfoViewModel_MembersInjector implements MembersInjector<ServiceInfoViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public ServiceInfoViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<ServiceInfoViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ServiceInfoViewModel_MembersInjector(loggerProvider, orderRepositoryProvider);
  }

  /**
   * Assigns the logger first and the order repository second; whatever each provider returns, null
   * included, is stored without checks.
   */
  @Override
  public void injectMembers(ServiceInfoViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(ServiceInfoViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOrderRepository(ServiceInfoViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
