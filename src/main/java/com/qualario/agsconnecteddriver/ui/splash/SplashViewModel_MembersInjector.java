/*
 * Supplies a SplashViewModel with its logger, mobile device repository and preferences. The
 * constructor or create stores one Provider per dependency. injectMembers asks each provider for a
 * value and passes it to the static inject method for that field, which assigns it directly, so
 * the fields must be visible to this package.
 */
package com.qualario.agsconnecteddriver.ui.splash;

import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public SplashViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.mobileDeviceRepositoryProvider = mobileDeviceRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<Logger> loggerProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new SplashViewModel_MembersInjector(loggerProvider, mobileDeviceRepositoryProvider, preferencesProvider);
  }

  /**
   * Runs the logger, mobile device repository and preferences steps in that order, storing each
   * provider's result unchecked.
   */
  @Override
  public void injectMembers(SplashViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectMobileDeviceRepository(instance, mobileDeviceRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectLogger(SplashViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Overwrites only the mobile device repository field, leaving the others as they were.
   */
  public static void injectMobileDeviceRepository(SplashViewModel instance,
      MobileDeviceRepository mobileDeviceRepository) {
    instance.mobileDeviceRepository = mobileDeviceRepository;
  }

  public static void injectPreferences(SplashViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
