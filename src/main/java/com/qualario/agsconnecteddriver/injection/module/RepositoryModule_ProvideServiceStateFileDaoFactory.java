/*
 * Supplies a ServiceStateFileDao by resolving the AppDatabase provider and handing the database to
 * RepositoryModule.provideServiceStateFileDao. The static provideInstance and proxy methods let
 * the same path run without a factory instance.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideServiceStateFileDaoFactory implements Factory<ServiceStateFileDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideServiceStateFileDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceStateFileDao get() {
    return provideInstance(module, dbProvider);
  }

  public static ServiceStateFileDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // Resolves the database on every invocation; nothing is held between calls.
    return proxyProvideServiceStateFileDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideServiceStateFileDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideServiceStateFileDaoFactory(module, dbProvider);
  }

  public static ServiceStateFileDao proxyProvideServiceStateFileDao(RepositoryModule instance,
      AppDatabase db) {
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.provideServiceStateFileDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
