/*
 * Supplies a ReceiverDao by resolving the AppDatabase provider when get() is called and handing
 * the database to RepositoryModule.provideReceiverDao. No result is kept between calls.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.ReceiverDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReceiverDaoFactory implements Factory<ReceiverDao> {
  private final RepositoryModule module;

  private final Provider<AppDatabase> dbProvider;

  public RepositoryModule_ProvideReceiverDaoFactory(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReceiverDao get() {
    return provideInstance(module, dbProvider);
  }

  public static ReceiverDao provideInstance(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    return proxyProvideReceiverDao(module, dbProvider.get());
  }

  public static RepositoryModule_ProvideReceiverDaoFactory create(RepositoryModule module,
      Provider<AppDatabase> dbProvider) {
    // Stores the module and provider only; the database provider is not called here.
    return new RepositoryModule_ProvideReceiverDaoFactory(module, dbProvider);
  }

  public static ReceiverDao proxyProvideReceiverDao(RepositoryModule instance, AppDatabase db) {
    // Throws a NullPointerException with this message if provideReceiverDao returns null.
    return Preconditions.checkNotNull(instance.provideReceiverDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
