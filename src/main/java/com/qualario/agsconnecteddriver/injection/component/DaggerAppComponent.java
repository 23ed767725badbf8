/*
 * Builds the application-wide object graph from an AppModule. Builder collects the module, build()
 * checks it and constructs the component, and initialize wraps each module factory so that every
 * accessor hands back one shared instance for the life of the component. The five accessors only
 * call get() on their cached providers, so nothing is created until an accessor is first called.
 * The five providers are independent: none of the factories takes another provider as input, so
 * they can be created in any order.
 */
package com.qualario.agsconnecteddriver.injection.component;

import android.content.Context;

import com.qualario.agsconnecteddriver.fcm.NotificationCenter;
import com.qualario.agsconnecteddriver.injection.module.AppModule;
import com.qualario.agsconnecteddriver.injection.module.AppModule_ProvideAppContext$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.AppModule_ProvideDb$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.AppModule_ProvideDeferredTaskQueue$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.AppModule_ProvideLogger$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.AppModule_ProvideNotificationCenter$app_releaseFactory;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideAppContext$app_releaseProvider;

  private Provider<Logger> provideLogger$app_releaseProvider;

  private Provider<NotificationCenter> provideNotificationCenter$app_releaseProvider;

  private Provider<AppDatabase> provideDb$app_releaseProvider;

  private Provider<DeferredTaskQueue> provideDeferredTaskQueue$app_releaseProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory shares builder.appModule. DoubleCheck.provider memoizes the first result. For
   * example, two calls to provideDb() run AppModule's provideDb$app_release once, and both calls
   * return the same AppDatabase object.
   */
  private void initialize(final Builder builder) {
    this.provideAppContext$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAppContext$app_releaseFactory.create(builder.appModule));
    this.provideLogger$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideLogger$app_releaseFactory.create(builder.appModule));
    this.provideNotificationCenter$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideNotificationCenter$app_releaseFactory.create(builder.appModule));
    this.provideDb$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideDb$app_releaseFactory.create(builder.appModule));
    this.provideDeferredTaskQueue$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideDeferredTaskQueue$app_releaseFactory.create(builder.appModule));
  }

  @Override
  public Context appContext() {
    return provideAppContext$app_releaseProvider.get();
  }

  @Override
  public Logger logger() {
    return provideLogger$app_releaseProvider.get();
  }

  @Override
  public NotificationCenter provideNotificationCenter() {
    return provideNotificationCenter$app_releaseProvider.get();
  }

  @Override
  public AppDatabase provideDb() {
    return provideDb$app_releaseProvider.get();
  }

  @Override
  public DeferredTaskQueue provideDeferredTaskQueue() {
    return provideDeferredTaskQueue$app_releaseProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Requires appModule(...) to have been called first. Otherwise build() throws
     * IllegalStateException naming AppModule, rather than letting a null module reach the
     * factories.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here at once, so the check in build() fires only
     * when this setter was never called. Calling it twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
