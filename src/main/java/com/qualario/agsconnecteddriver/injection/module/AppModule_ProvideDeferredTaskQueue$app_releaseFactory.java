/*
 * Hands out the DeferredTaskQueue built by AppModule's provideDeferredTaskQueue$app_release. get()
 * passes the stored module through provideInstance to the proxy method. Each call reaches the
 * module again, so sharing one queue depends on the caller caching this factory.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeferredTaskQueue$app_releaseFactory implements Factory<DeferredTaskQueue> {
  private final AppModule module;

  public AppModule_ProvideDeferredTaskQueue$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeferredTaskQueue get() {
    return provideInstance(module);
  }

  public static DeferredTaskQueue provideInstance(AppModule module) {
    return proxyProvideDeferredTaskQueue$app_release(module);
  }

  public static AppModule_ProvideDeferredTaskQueue$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideDeferredTaskQueue$app_releaseFactory(module);
  }

  /**
   * This static method lets callers get a checked queue from any AppModule instance without
   * building a factory. A null from the module is rejected here.
   */
  public static DeferredTaskQueue proxyProvideDeferredTaskQueue$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDeferredTaskQueue$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
