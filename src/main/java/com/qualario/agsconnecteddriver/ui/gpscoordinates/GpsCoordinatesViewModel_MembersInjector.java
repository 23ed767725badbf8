/*
 * Fills the logger and order repository fields of an already built GpsCoordinatesViewModel under
 * Dagger's MembersInjector contract. The constructor or create keeps the two providers.
 * injectMembers takes one value from each and passes it to the matching static setter. Each setter
 * writes straight into the view model's field, so those fields cannot be private.
 */
package com.qualario.agsconnecteddriver.ui.gpscoordinates;

import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsCoordinatesViewModel_MembersInjector implements MembersInjector<GpsCoordinatesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public GpsCoordinatesViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<GpsCoordinatesViewModel> create(
      Provider<Logger> loggerProvider, Provider<OrderRepository> orderRepositoryProvider) {
    return new GpsCoordinatesViewModel_MembersInjector(loggerProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(GpsCoordinatesViewModel instance) {
    // The logger is set before the repository, so if orderRepositoryProvider.get() throws, the
    // logger field stays assigned.
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(GpsCoordinatesViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOrderRepository(GpsCoordinatesViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
