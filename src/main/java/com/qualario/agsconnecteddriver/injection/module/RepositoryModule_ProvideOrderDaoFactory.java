/*
 * Supplies a WorkOrderDao by resolving the AppDatabase provider on each get() and handing the
 * database to RepositoryModule.provideOrderDao. create only stores the providers, so the database
 * is not requested until the first get().
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderDaoFactory implements Factory<WorkOrderDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideOrderDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WorkOrderDao get() {
    return provideInstance(module, dbProvider);
  }

  public static WorkOrderDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideOrderDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideOrderDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideOrderDaoFactory(module, dbProvider);
  }

  public static WorkOrderDao proxyProvideOrderDao(RepositoryModule instance, AppDatabase db) {
    // Throws a NullPointerException with this message if provideOrderDao returns null.
    return Preconditions.checkNotNull(instance.provideOrderDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
