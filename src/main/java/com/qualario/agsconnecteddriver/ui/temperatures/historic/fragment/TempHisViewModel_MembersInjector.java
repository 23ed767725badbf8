/*
 * Sets the logger and temperature repository fields of a TempHisViewModel through Dagger's
 * MembersInjector contract: injectMembers takes one value from each stored provider, logger first,
 * and assigns it straight to the field. The static inject methods each set one field from a value
 * passed in, without any provider.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment;

import com.qualario.agsconnecteddriver.repository.TemperatureRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempHisViewModel_MembersInjector
        implements MembersInjector<TempHisViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TemperatureRepository> temperaturesRepositoryProvider;

  public TempHisViewModel_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<TemperatureRepository> temperaturesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.temperaturesRepositoryProvider = temperaturesRepositoryProvider;
  }

  /**
   * Same result as calling the constructor.
   */
  public static MembersInjector<TempHisViewModel> create(
      Provider<Logger> loggerProvider,
      Provider<TemperatureRepository> temperaturesRepositoryProvider) {
    return new TempHisViewModel_MembersInjector(
        loggerProvider, temperaturesRepositoryProvider);
  }

  /**
   * Calling it again replaces both fields with whatever the providers supply at that time.
   */
  @Override
  public void injectMembers(TempHisViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectTemperaturesRepository(instance, temperaturesRepositoryProvider.get());
  }

  public static void injectLogger(TempHisViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTemperaturesRepository(
      TempHisViewModel instance, TemperatureRepository temperaturesRepository) {
    instance.temperaturesRepository = temperaturesRepository;
  }
}
