/*
 * Supplies a MessageReceiverItemViewModel with its logger, message repository and file repository
 * through Dagger's MembersInjector contract. The injector keeps one Provider per dependency.
 * injectMembers fetches from them in a fixed order and passes each value to a static setter that
 * assigns the view model's field directly, with no checks.
 */
package com.qualario.agsconnecteddriver.ui.messagereceivers;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiverItemViewModel_MembersInjector implements MembersInjector<MessageReceiverItemViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public MessageReceiverItemViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Only wraps the Providers. Nothing is fetched until injectMembers runs, so a Provider may first
   * be queried long after this injector is built.
   */
  public static MembersInjector<MessageReceiverItemViewModel> create(
      Provider<Logger> loggerProvider, Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new MessageReceiverItemViewModel_MembersInjector(loggerProvider, messageRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageReceiverItemViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  /**
   * These setters take a value that has already been obtained, so a caller can set one field
   * without using the Providers. A null instance fails with NullPointerException at the
   * assignment.
   */
  public static void injectLogger(MessageReceiverItemViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMessageRepository(MessageReceiverItemViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectFileRepository(MessageReceiverItemViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
