/*
 * Supplies an OrderAcceptanceViewModel with a logger, a mobile device repository, an order
 * repository and Preferences. injectMembers pulls one value from each stored Provider per call and
 * passes it to a static setter that writes it into the view model's field. The setters are public
 * and static, so code that already holds a value can fill a single field without any Provider.
 */
package com.qualario.agsconnecteddriver.ui.orders;

import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAcceptanceViewModel_MembersInjector implements MembersInjector<OrderAcceptanceViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores the Providers without calling them, so building the injector never creates any
   * dependency. Because each parameter has a distinct generic type, swapping two arguments fails
   * to compile instead of misassigning a dependency.
   */
  public OrderAcceptanceViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.mobileDeviceRepositoryProvider = mobileDeviceRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OrderAcceptanceViewModel> create(
      Provider<Logger> loggerProvider, Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new OrderAcceptanceViewModel_MembersInjector(loggerProvider, mobileDeviceRepositoryProvider, orderRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OrderAcceptanceViewModel instance) {
    // Order matters when a Provider fails. For example, if orderRepositoryProvider throws, logger
    // and mobileDeviceRepository are already set, while preferences keeps its earlier value.
    injectLogger(instance, loggerProvider.get());
    injectMobileDeviceRepository(instance, mobileDeviceRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectLogger(OrderAcceptanceViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMobileDeviceRepository(OrderAcceptanceViewModel instance,
      MobileDeviceRepository mobileDeviceRepository) {
    instance.mobileDeviceRepository = mobileDeviceRepository;
  }

  public static void injectOrderRepository(OrderAcceptanceViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Performs a plain field assignment with no null check, so a null Preferences is stored as is.
   */
  public static void injectPreferences(OrderAcceptanceViewModel instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
