/*
 * Supplies a ServiceStateDao: get() resolves the AppDatabase provider and passes the database to
 * RepositoryModule.provideServiceStateDao through the static proxy. Both steps are repeated on
 * every call.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideServiceStateDaoFactory implements Factory<ServiceStateDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideServiceStateDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceStateDao get() {
    return provideInstance(module, dbProvider);
  }

  public static ServiceStateDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // The database is fetched here, at each call, not when the factory is created.
    return proxyProvideServiceStateDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideServiceStateDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideServiceStateDaoFactory(module, dbProvider);
  }

  public static ServiceStateDao proxyProvideServiceStateDao(RepositoryModule instance,
      AppDatabase db) {
    // A null DAO from the module causes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideServiceStateDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
