/*
 * Injects the logger, message repository and file repository into a MessageDetailViewModel that
 * already exists. The constructor keeps three providers, and injectMembers reads each one once per
 * call, routing the value through a static setter. Each setter only assigns its field, with no
 * null check and no return value.
 */
package com.qualario.agsconnecteddriver.ui.messagedetail;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailViewModel_MembersInjector implements MembersInjector<MessageDetailViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public MessageDetailViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Returns the same injector as the constructor but typed as MembersInjector, so the caller gets
   * only injectMembers through it.
   */
  public static MembersInjector<MessageDetailViewModel> create(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new MessageDetailViewModel_MembersInjector(loggerProvider, messageRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageDetailViewModel instance) {
    // The order is fixed: logger, message repository, file repository. If one provider fails, the
    // fields after it keep whatever they held before.
    injectLogger(instance, loggerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(MessageDetailViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMessageRepository(MessageDetailViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  /**
   * Can be called alone to set only fileRepository, bypassing the providers.
   */
  public static void injectFileRepository(MessageDetailViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
