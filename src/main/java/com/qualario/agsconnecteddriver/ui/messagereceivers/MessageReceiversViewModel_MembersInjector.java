/*
 * Gives a MessageReceiversViewModel its message repository and logger. injectMembers pulls one
 * value from each Provider per call and writes it into the view model's field through the static
 * setters.
 */
package com.qualario.agsconnecteddriver.ui.messagereceivers;

import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiversViewModel_MembersInjector implements MembersInjector<MessageReceiversViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public MessageReceiversViewModel_MembersInjector(
      Provider<MessageRepository> messageRepositoryProvider, Provider<Logger> loggerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MessageReceiversViewModel> create(
      Provider<MessageRepository> messageRepositoryProvider, Provider<Logger> loggerProvider) {
    return new MessageReceiversViewModel_MembersInjector(messageRepositoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(MessageReceiversViewModel instance) {
    // Unlike the item view model's injector, this one fetches the repository before the logger. If
    // the repository Provider fails, the logger field is left untouched.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns the field directly without checking for null, so passing a null repository just leaves
   * the field null.
   */
  public static void injectMessageRepository(MessageReceiversViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectLogger(MessageReceiversViewModel instance, Logger logger) {
    instance.logger = logger;
  }
}
