/*
 * Supplies a MobileDeviceRepository by resolving a PlanningApi from its provider and passing it to
 * RepositoryModule.provideMobileDeviceRepository. Nothing is cached here, so each get() makes a
 * fresh module call.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.network.PlanningApi;
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMobileDeviceRepositoryFactory implements Factory<MobileDeviceRepository> {
  private final RepositoryModule module;

  private final Provider<PlanningApi> planningApiProvider;

  public RepositoryModule_ProvideMobileDeviceRepositoryFactory(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider) {
    this.module = module;
    this.planningApiProvider = planningApiProvider;
  }

  @Override
  public MobileDeviceRepository get() {
    return provideInstance(module, planningApiProvider);
  }

  public static MobileDeviceRepository provideInstance(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider) {
    // The PlanningApi is resolved at each call, not when the factory is created.
    return proxyProvideMobileDeviceRepository(module, planningApiProvider.get());
  }

  public static RepositoryModule_ProvideMobileDeviceRepositoryFactory create(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider) {
    return new RepositoryModule_ProvideMobileDeviceRepositoryFactory(module, planningApiProvider);
  }

  public static MobileDeviceRepository proxyProvideMobileDeviceRepository(RepositoryModule instance,
      PlanningApi planningApi) {
    // A null return from the module becomes a NullPointerException carrying this message rather
    // than a null repository.
    return Preconditions.checkNotNull(instance.provideMobileDeviceRepository(planningApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
