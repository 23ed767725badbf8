/*
 * Creates an AppDatabase through AppModule's provideDb$app_release each time get() runs. This
 * class keeps only the module reference and does no caching; DaggerAppComponent adds that by
 * wrapping it in DoubleCheck. The proxy method checks the result, so a module that returns null
 * fails with the Preconditions message instead of passing null on.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDb$app_releaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_ProvideDb$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module);
  }

  public static AppDatabase provideInstance(AppModule module) {
    return proxyProvideDb$app_release(module);
  }

  public static AppModule_ProvideDb$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideDb$app_releaseFactory(module);
  }

  public static AppDatabase proxyProvideDb$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDb$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
