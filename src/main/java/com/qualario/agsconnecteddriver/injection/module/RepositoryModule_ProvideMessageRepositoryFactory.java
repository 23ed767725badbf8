/*
 * Supplies a MessageRepository by taking a PlanningApi, MessageDao, ReceiverDao, Preferences and
 * DeferredTaskQueue from their providers and passing them to
 * RepositoryModule.provideMessageRepository. Control runs from get() to provideInstance, which
 * resolves the five providers. It then goes to proxyProvideMessageRepository, which makes the
 * module call and rejects a null result. The factory keeps no result of its own, so each get()
 * resolves the providers again and calls the module again. Whether the same repository comes back
 * each time depends on the module and the providers.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.MessageDao;
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao;
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue;
import com.qualario.agsconnecteddriver.network.PlanningApi;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  /**
   * Module instance whose provideMessageRepository method builds the repository; it must be
   * non-null because the proxy calls a method on it directly.
   */
  private final RepositoryModule module;

  private final Provider<PlanningApi> planningApiProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<ReceiverDao> receiverDaoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeferredTaskQueue> deferredTaskQueueProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ReceiverDao> receiverDaoProvider, Provider<Preferences> preferencesProvider,
      Provider<DeferredTaskQueue> deferredTaskQueueProvider) {
    this.module = module;
    this.planningApiProvider = planningApiProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.receiverDaoProvider = receiverDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.deferredTaskQueueProvider = deferredTaskQueueProvider;
  }

  @Override
  public MessageRepository get() {
    return provideInstance(module, planningApiProvider, messageDaoProvider, receiverDaoProvider, preferencesProvider, deferredTaskQueueProvider);
  }

  /**
   * Static so a repository can be built from providers without constructing this factory; the five
   * get() calls run left to right in argument order, so if one provider throws, the later ones are
   * never resolved.
   */
  public static MessageRepository provideInstance(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ReceiverDao> receiverDaoProvider, Provider<Preferences> preferencesProvider,
      Provider<DeferredTaskQueue> deferredTaskQueueProvider) {
    return proxyProvideMessageRepository(module, planningApiProvider.get(), messageDaoProvider.get(), receiverDaoProvider.get(), preferencesProvider.get(), deferredTaskQueueProvider.get());
  }

  /**
   * Static wiring entry point; it only stores the providers and calls none of them, so no
   * dependency is built until get() runs.
   */
  public static RepositoryModule_ProvideMessageRepositoryFactory create(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<MessageDao> messageDaoProvider,
      Provider<ReceiverDao> receiverDaoProvider, Provider<Preferences> preferencesProvider,
      Provider<DeferredTaskQueue> deferredTaskQueueProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, planningApiProvider, messageDaoProvider, receiverDaoProvider, preferencesProvider, deferredTaskQueueProvider);
  }

  public static MessageRepository proxyProvideMessageRepository(RepositoryModule instance,
      PlanningApi planningApi, MessageDao messageDao, ReceiverDao receiverDao,
      Preferences preferences, DeferredTaskQueue deferredTaskQueue) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideMessageRepository(planningApi, messageDao, receiverDao, preferences, deferredTaskQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
