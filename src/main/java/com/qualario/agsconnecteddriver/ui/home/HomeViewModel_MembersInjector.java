/*
 * Fills eight dependency fields of an already constructed HomeViewModel: a logger, preferences, an
 * Android Context, a notification center, and the mobile device, file, message and order
 * repositories. The constructor or create stores the providers as given. injectMembers asks each
 * provider for a value and passes it to a static setter that assigns one field directly. The
 * static setters can also be called alone, which lets a caller set a single field without building
 * the injector.
 */
package com.qualario.agsconnecteddriver.ui.home;

import android.content.Context;

import com.qualario.agsconnecteddriver.fcm.NotificationCenter;
import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Arguments are stored with no null check. A null provider only shows up later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public HomeViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.mobileDeviceRepositoryProvider = mobileDeviceRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationCenterProvider = notificationCenterProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor. Its return type is the MembersInjector
   * interface, so through that reference only injectMembers is reachable.
   */
  public static MembersInjector<HomeViewModel> create(Provider<Logger> loggerProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Context> appContextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<NotificationCenter> notificationCenterProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new HomeViewModel_MembersInjector(loggerProvider, mobileDeviceRepositoryProvider, fileRepositoryProvider, appContextProvider, preferencesProvider, notificationCenterProvider, messageRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * get() is called on every provider each time this runs, so injecting two view models resolves
   * each dependency twice. Whether that yields the same objects depends on the providers, not on
   * this class, which caches nothing.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    // Fields are set one at a time in this fixed order, and a provider that throws stops the
    // sequence. For example, a failure in preferencesProvider leaves logger,
    // mobileDeviceRepository, fileRepository and appContext assigned, while the last three fields
    // keep whatever they held before.
    injectLogger(instance, loggerProvider.get());
    injectMobileDeviceRepository(instance, mobileDeviceRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(HomeViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMobileDeviceRepository(HomeViewModel instance,
      MobileDeviceRepository mobileDeviceRepository) {
    instance.mobileDeviceRepository = mobileDeviceRepository;
  }

  public static void injectFileRepository(HomeViewModel instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  /**
   * Stores exactly the Context it receives, with no conversion or check.
   */
  public static void injectAppContext(HomeViewModel instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectPreferences(HomeViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectNotificationCenter(HomeViewModel instance,
      NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }

  public static void injectMessageRepository(HomeViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectOrderRepository(HomeViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
