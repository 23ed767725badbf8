/*
 * Gives an OrdersViewModel its logger and order repository. injectMembers asks each Provider for
 * one value per call and writes it straight into the view model's field through the static
 * setters, logger first.
 */
package com.qualario.agsconnecteddriver.ui.orders;

import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersViewModel_MembersInjector implements MembersInjector<OrdersViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrdersViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Only wraps the two Providers. Each later injectMembers call queries both of them again.
   */
  public static MembersInjector<OrdersViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrdersViewModel_MembersInjector(loggerProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(OrdersViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Overwrites any value already in the field. Calling injectMembers twice leaves whatever the
   * second set of Provider calls returned.
   */
  public static void injectOrderRepository(OrdersViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
