/*
 * Fills the logger, preferences and mobile device repository fields of an IdentificationViewModel.
 * On each injectMembers call, each of the three providers kept by the constructor is read once.
 * Each value goes through a static setter that assigns the field directly, so those fields must be
 * visible from this package.
 */
package com.qualario.agsconnecteddriver.ui.identification;

import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentificationViewModel_MembersInjector implements MembersInjector<IdentificationViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider;

  public IdentificationViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.mobileDeviceRepositoryProvider = mobileDeviceRepositoryProvider;
  }

  /**
   * Same result as calling the constructor, offered as a static entry point that returns the
   * interface type.
   */
  public static MembersInjector<IdentificationViewModel> create(Provider<Logger> loggerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MobileDeviceRepository> mobileDeviceRepositoryProvider) {
    return new IdentificationViewModel_MembersInjector(loggerProvider, preferencesProvider, mobileDeviceRepositoryProvider);
  }

  @Override
  public void injectMembers(IdentificationViewModel instance) {
    // The order is logger, then preferences, then repository. If preferencesProvider.get() throws,
    // only logger has been set.
    injectLogger(instance, loggerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectMobileDeviceRepository(instance, mobileDeviceRepositoryProvider.get());
  }

  public static void injectLogger(IdentificationViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectPreferences(IdentificationViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Like the other setters, this assigns without checks, so a null argument simply leaves the
   * field null.
   */
  public static void injectMobileDeviceRepository(IdentificationViewModel instance,
      MobileDeviceRepository mobileDeviceRepository) {
    instance.mobileDeviceRepository = mobileDeviceRepository;
  }
}
