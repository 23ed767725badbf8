/*
 * Supplies a ServiceDao by resolving the AppDatabase provider on each get() and passing the
 * database to RepositoryModule.provideServiceDao. The factory keeps no result, so every call asks
 * the module again.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.ServiceDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideServiceDaoFactory implements Factory<ServiceDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideServiceDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceDao get() {
    return provideInstance(module, dbProvider);
  }

  public static ServiceDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideServiceDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideServiceDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // Only stores its arguments; no provider is called until get().
    return new RepositoryModule_ProvideServiceDaoFactory(module, dbProvider);
  }

  public static ServiceDao proxyProvideServiceDao(RepositoryModule instance, AppDatabase db) {
    // Throws a NullPointerException with this message when provideServiceDao returns null.
    return Preconditions.checkNotNull(instance.provideServiceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
