/*
 * Fills the three dependency fields of a NewMessageViewModel instance that was built without them.
 * injectMembers asks each held Provider for a value and passes it to the matching static setter,
 * which writes it straight into the view model's field. The fields are set in this order: logger,
 * then message repository, then file repository.
 */
package com.qualario.agsconnecteddriver.ui.messagenew;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageViewModel_MembersInjector implements MembersInjector<NewMessageViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public NewMessageViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<NewMessageViewModel> create(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new NewMessageViewModel_MembersInjector(loggerProvider, messageRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(NewMessageViewModel instance) {
    // Every call queries each Provider again, so whether the view model gets a shared instance or
    // a fresh one depends on how that Provider is bound. If one get() throws, the fields before it
    // stay set and the later ones keep their earlier values.
    injectLogger(instance, loggerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  /**
   * The direct field write compiles only if the view model's field is not private and is visible
   * from this package.
   */
  public static void injectLogger(NewMessageViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMessageRepository(NewMessageViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectFileRepository(NewMessageViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
