/*
 * Returns an IncidenceTypeDao taken from an AppDatabase through RepositoryModule's
 * provideIncidenceTypeDao. It follows the same path as the other DAO factories: get(), then
 * provideInstance, which resolves the AppDatabase, then the proxy, which calls the module and
 * checks the result.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIncidenceTypeDaoFactory implements Factory<IncidenceTypeDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideIncidenceTypeDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IncidenceTypeDao get() {
    return provideInstance(module, dbProvider);
  }

  public static IncidenceTypeDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // The database comes from dbProvider at this point in every call. When the provider is a
    // DoubleCheck wrapper, the database is built only the first time.
    return proxyProvideIncidenceTypeDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideIncidenceTypeDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideIncidenceTypeDaoFactory(module, dbProvider);
  }

  public static IncidenceTypeDao proxyProvideIncidenceTypeDao(RepositoryModule instance,
      AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideIncidenceTypeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
