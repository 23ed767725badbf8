/*
 * Puts a logger and an order repository into a BoxesViewModel by assigning its fields after the
 * object has been built, rather than passing them to its constructor. The constructor or create
 * stores the two providers. Each injectMembers call then takes one value from each provider and
 * hands it to a static setter, which writes it straight into the view model.
 */
package com.qualario.agsconnecteddriver.ui.boxes;

import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxesViewModel_MembersInjector implements MembersInjector<BoxesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public BoxesViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<BoxesViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new BoxesViewModel_MembersInjector(loggerProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(BoxesViewModel instance) {
    // The logger is assigned before the repository, so if orderRepositoryProvider.get() throws,
    // the logger field is already set and orderRepository keeps its old value.
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(BoxesViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOrderRepository(BoxesViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
