/*
 * Supplies a RefuelingRepository by resolving a PlanningApi and passing it to
 * RepositoryModule.provideRefuelingRepository. get() goes through provideInstance to the proxy
 * method, and each call repeats the resolution since nothing is cached.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.network.PlanningApi;
import com.qualario.agsconnecteddriver.repository.RefuelingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRefuelingRepositoryFactory implements Factory<RefuelingRepository> {
  private final RepositoryModule module;

  private final Provider<PlanningApi> planningApiProvider;

  public RepositoryModule_ProvideRefuelingRepositoryFactory(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider) {
    this.module = module;
    this.planningApiProvider = planningApiProvider;
  }

  @Override
  public RefuelingRepository get() {
    return provideInstance(module, planningApiProvider);
  }

  public static RefuelingRepository provideInstance(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider) {
    // The PlanningApi provider is called once per invocation, at call time rather than at
    // construction.
    return proxyProvideRefuelingRepository(module, planningApiProvider.get());
  }

  public static RepositoryModule_ProvideRefuelingRepositoryFactory create(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider) {
    return new RepositoryModule_ProvideRefuelingRepositoryFactory(module, planningApiProvider);
  }

  public static RefuelingRepository proxyProvideRefuelingRepository(RepositoryModule instance,
      PlanningApi planningApi) {
    // A null repository from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideRefuelingRepository(planningApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
