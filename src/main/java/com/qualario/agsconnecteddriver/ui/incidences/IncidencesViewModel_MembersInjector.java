/*
 * Supplies an IncidencesViewModel with its logger and order repository after construction. On each
 * call, injectMembers reads both stored providers and passes the values to static setters that
 * write the fields directly. The setters can also be used on their own to assign one field.
 */
package com.qualario.agsconnecteddriver.ui.incidences;

import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidencesViewModel_MembersInjector implements MembersInjector<IncidencesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public IncidencesViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<IncidencesViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new IncidencesViewModel_MembersInjector(loggerProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(IncidencesViewModel instance) {
    // If the logger provider throws, injection stops before orderRepository is touched.
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(IncidencesViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Plain assignment, so a second call replaces the earlier repository without any check.
   */
  public static void injectOrderRepository(IncidencesViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
