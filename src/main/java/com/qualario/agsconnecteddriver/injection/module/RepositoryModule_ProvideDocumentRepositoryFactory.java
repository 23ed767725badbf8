/*
 * Builds a DocumentRepository from a PlanningApi and a MessageDao through RepositoryModule's
 * provideDocumentRepository. The factory holds the module plus one provider for each dependency.
 * Every get() pulls a PlanningApi and a MessageDao and hands them to the module. Those providers
 * can be the PlanningApi and MessageDao factories shown alongside. This links the Retrofit chain
 * and the database chain into one repository.
 */
package com.qualario.agsconnecteddriver.injection.module;

import com.qualario.agsconnecteddriver.model.dao.MessageDao;
import com.qualario.agsconnecteddriver.network.PlanningApi;
import com.qualario.agsconnecteddriver.repository.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final RepositoryModule module;

  private final Provider<PlanningApi> planningApiProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public RepositoryModule_ProvideDocumentRepositoryFactory(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<MessageDao> messageDaoProvider) {
    this.module = module;
    this.planningApiProvider = planningApiProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public DocumentRepository get() {
    return provideInstance(module, planningApiProvider, messageDaoProvider);
  }

  public static DocumentRepository provideInstance(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<MessageDao> messageDaoProvider) {
    // Arguments are evaluated left to right, so the PlanningApi provider runs before the
    // MessageDao provider. If the first throws, the second is never touched.
    return proxyProvideDocumentRepository(module, planningApiProvider.get(), messageDaoProvider.get());
  }

  public static RepositoryModule_ProvideDocumentRepositoryFactory create(RepositoryModule module,
      Provider<PlanningApi> planningApiProvider, Provider<MessageDao> messageDaoProvider) {
    return new RepositoryModule_ProvideDocumentRepositoryFactory(module, planningApiProvider, messageDaoProvider);
  }

  public static DocumentRepository proxyProvideDocumentRepository(RepositoryModule instance,
      PlanningApi planning, MessageDao messageDao) {
    // The module receives ready instances, not providers. A null repository is rejected here.
    return Preconditions.checkNotNull(instance.provideDocumentRepository(planning, messageDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
