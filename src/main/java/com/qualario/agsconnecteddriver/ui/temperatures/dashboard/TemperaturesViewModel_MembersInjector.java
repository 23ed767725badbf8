/*
 * Sets the logger, temperature repository and preferences fields of a TemperaturesViewModel
 * through Dagger's MembersInjector contract. The providers are held from construction. Each
 * injectMembers call asks every provider for a value once, in logger, repository, preferences
 * order, and assigns it directly to the matching field. The static inject methods let one field be
 * set on its own without a provider.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.dashboard;

import com.qualario.agsconnecteddriver.repository.TemperatureRepository;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperaturesViewModel_MembersInjector
        implements MembersInjector<TemperaturesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TemperatureRepository> temperaturesRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TemperaturesViewModel_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<TemperatureRepository> temperaturesRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.temperaturesRepositoryProvider = temperaturesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory with the same result as the constructor, for code that builds injectors through a
   * static call.
   */
  public static MembersInjector<TemperaturesViewModel> create(
      Provider<Logger> loggerProvider,
      Provider<TemperatureRepository> temperaturesRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new TemperaturesViewModel_MembersInjector(
        loggerProvider, temperaturesRepositoryProvider, preferencesProvider);
  }

  /**
   * Whether each get returns a fresh or a shared object depends on the provider's own scope.
   */
  @Override
  public void injectMembers(TemperaturesViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectTemperaturesRepository(instance, temperaturesRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package and cannot be
   * final.
   */
  public static void injectLogger(TemperaturesViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTemperaturesRepository(
      TemperaturesViewModel instance, TemperatureRepository temperaturesRepository) {
    instance.temperaturesRepository = temperaturesRepository;
  }

  public static void injectPreferences(TemperaturesViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
