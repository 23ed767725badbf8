/*
 * Obtains the Logger from AppModule's provideLogger$app_release. Calls run through get(), then
 * provideInstance, then proxyProvideLogger$app_release. The factory holds only the module and
 * repeats the module call on each get(). The proxy's checkNotNull stops a null Logger with the
 * message about non-@Nullable @Provides methods.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogger$app_releaseFactory implements Factory<Logger> {
  private final AppModule module;

  public AppModule_ProvideLogger$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideInstance(module);
  }

  public static Logger provideInstance(AppModule module) {
    return proxyProvideLogger$app_release(module);
  }

  public static AppModule_ProvideLogger$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideLogger$app_releaseFactory(module);
  }

  public static Logger proxyProvideLogger$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLogger$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
