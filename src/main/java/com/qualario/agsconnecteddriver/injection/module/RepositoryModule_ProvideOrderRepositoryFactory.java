/*
 * Supplies an OrderRepository by resolving eight dependencies and passing them to
 * RepositoryModule.provideOrderRepository: a PlanningApi, six DAOs and a DeferredTaskQueue. get()
 * delegates to the static provideInstance, which calls each provider's get() and forwards the
 * results to proxyProvideOrderRepository. The proxy makes the module call and turns a null result
 * into an exception. The constructor and create only store the providers, so nothing is built
 * until get() runs. No result is kept here, so each get() repeats the whole resolution.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.IncidenceDao;
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao;
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao;
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue;
import com.qualario.agsconnecteddriver.network.PlanningApi;
import com.qualario.agsconnecteddriver.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final RepositoryModule module;

  private final Provider<PlanningApi> planningApiProvider;

  /**
   * Provider of the WorkOrderDao, passed to the module as its orderDao argument.
   */
  private final Provider<WorkOrderDao> orderDaoProvider;

  private final Provider<ServiceDao> serviceDaoProvider;

  private final Provider<ServiceStateDao> serviceStateDaoProvider;

  private final Provider<ServiceStateFileDao> serviceStateFileDaoProvider;

  private final Provider<IncidenceDao> incidenceDaoProvider;

  private final Provider<IncidenceTypeDao> incidenceTypeDaoProvider;

  private final Provider<DeferredTaskQueue> deferredTaskQueueProvider;

  /**
   * Stores each provider without calling it, so constructing the factory resolves no dependency.
   */
  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<WorkOrderDao> orderDaoProvider,
      Provider<ServiceDao> serviceDaoProvider, Provider<ServiceStateDao> serviceStateDaoProvider,
      Provider<ServiceStateFileDao> serviceStateFileDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<IncidenceTypeDao> incidenceTypeDaoProvider,
      Provider<DeferredTaskQueue> deferredTaskQueueProvider) {
    this.module = module;
    this.planningApiProvider = planningApiProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.serviceDaoProvider = serviceDaoProvider;
    this.serviceStateDaoProvider = serviceStateDaoProvider;
    this.serviceStateFileDaoProvider = serviceStateFileDaoProvider;
    this.incidenceDaoProvider = incidenceDaoProvider;
    this.incidenceTypeDaoProvider = incidenceTypeDaoProvider;
    this.deferredTaskQueueProvider = deferredTaskQueueProvider;
  }

  @Override
  public OrderRepository get() {
    return provideInstance(module, planningApiProvider, orderDaoProvider, serviceDaoProvider, serviceStateDaoProvider, serviceStateFileDaoProvider, incidenceDaoProvider, incidenceTypeDaoProvider, deferredTaskQueueProvider);
  }

  /**
   * Static so a repository can be built from providers without a factory instance; module must be
   * non-null because the proxy invokes it directly.
   */
  public static OrderRepository provideInstance(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<WorkOrderDao> orderDaoProvider,
      Provider<ServiceDao> serviceDaoProvider, Provider<ServiceStateDao> serviceStateDaoProvider,
      Provider<ServiceStateFileDao> serviceStateFileDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<IncidenceTypeDao> incidenceTypeDaoProvider,
      Provider<DeferredTaskQueue> deferredTaskQueueProvider) {
    // The eight get() calls run left to right; if one throws, the providers after it are not
    // called and no repository is built.
    return proxyProvideOrderRepository(module, planningApiProvider.get(), orderDaoProvider.get(), serviceDaoProvider.get(), serviceStateDaoProvider.get(), serviceStateFileDaoProvider.get(), incidenceDaoProvider.get(), incidenceTypeDaoProvider.get(), deferredTaskQueueProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<WorkOrderDao> orderDaoProvider,
      Provider<ServiceDao> serviceDaoProvider, Provider<ServiceStateDao> serviceStateDaoProvider,
      Provider<ServiceStateFileDao> serviceStateFileDaoProvider,
      Provider<IncidenceDao> incidenceDaoProvider,
      Provider<IncidenceTypeDao> incidenceTypeDaoProvider,
      Provider<DeferredTaskQueue> deferredTaskQueueProvider) {
    // Static wiring entry point, equivalent to calling the constructor with the same arguments.
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, planningApiProvider, orderDaoProvider, serviceDaoProvider, serviceStateDaoProvider, serviceStateFileDaoProvider, incidenceDaoProvider, incidenceTypeDaoProvider, deferredTaskQueueProvider);
  }

  public static OrderRepository proxyProvideOrderRepository(RepositoryModule instance,
      PlanningApi planningApi, WorkOrderDao orderDao, ServiceDao serviceDao,
      ServiceStateDao serviceStateDao, ServiceStateFileDao serviceStateFileDao,
      IncidenceDao incidenceDao, IncidenceTypeDao incidenceTypeDao,
      DeferredTaskQueue deferredTaskQueue) {
    // checkNotNull raises a NullPointerException with this message when the module returns null,
    // so callers of get() can rely on a non-null repository.
    return Preconditions.checkNotNull(instance.provideOrderRepository(planningApi, orderDao, serviceDao, serviceStateDao, serviceStateFileDao, incidenceDao, incidenceTypeDao, deferredTaskQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
