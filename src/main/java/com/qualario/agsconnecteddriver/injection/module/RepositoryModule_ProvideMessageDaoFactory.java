/*
 * Yields a MessageDao from the AppDatabase through RepositoryModule's provideMessageDao. The
 * DocumentRepository factory takes a Provider<MessageDao>, which this class can fill. In that case
 * each repository built there triggers one database lookup and one module call here.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.MessageDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideMessageDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageDao get() {
    return provideInstance(module, dbProvider);
  }

  public static MessageDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // The database provider is asked on each get(). This factory itself keeps no DAO between
    // calls.
    return proxyProvideMessageDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideMessageDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return new RepositoryModule_ProvideMessageDaoFactory(module, dbProvider);
  }

  public static MessageDao proxyProvideMessageDao(RepositoryModule instance, AppDatabase db) {
    // checkNotNull passes a non-null DAO straight through and throws on null.
    return Preconditions.checkNotNull(instance.provideMessageDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
