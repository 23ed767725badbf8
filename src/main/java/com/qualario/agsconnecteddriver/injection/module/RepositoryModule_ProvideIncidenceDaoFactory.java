/*
 * Obtains an IncidenceDao from an AppDatabase via RepositoryModule's provideIncidenceDao. The
 * factory keeps the module and a Provider<AppDatabase>. Each get() resolves the database first and
 * then asks the module for the DAO. A memoized database provider yields DAOs that all share one
 * AppDatabase.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.IncidenceDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIncidenceDaoFactory implements Factory<IncidenceDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideIncidenceDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IncidenceDao get() {
    return provideInstance(module, dbProvider);
  }

  public static IncidenceDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // The database is requested on every call. Only the provider's own caching prevents a new
    // database from being built each time.
    return proxyProvideIncidenceDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideIncidenceDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideIncidenceDaoFactory(module, dbProvider);
  }

  public static IncidenceDao proxyProvideIncidenceDao(RepositoryModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideIncidenceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
