/*
 * Wires a MessagesViewModel with four collaborators: a logger, the message and file repositories,
 * and a NotificationCenter. Each dependency is held as a Provider, which is not queried until
 * injectMembers runs. injectMembers then calls every Provider once and routes each result through
 * a static setter that assigns the view model's field. Calling it a second time overwrites all
 * four fields with whatever the Providers return at that moment.
 */
package com.qualario.agsconnecteddriver.ui.messages;

import com.qualario.agsconnecteddriver.fcm.NotificationCenter;
import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesViewModel_MembersInjector implements MembersInjector<MessagesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<NotificationCenter> notificationCenterProvider;

  public MessagesViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    this.loggerProvider = loggerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.notificationCenterProvider = notificationCenterProvider;
  }

  /**
   * Keeps the four Providers as given, with no null checks. A null Provider surfaces as a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<MessagesViewModel> create(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<NotificationCenter> notificationCenterProvider) {
    return new MessagesViewModel_MembersInjector(loggerProvider, messageRepositoryProvider, fileRepositoryProvider, notificationCenterProvider);
  }

  @Override
  public void injectMembers(MessagesViewModel instance) {
    // With a null instance, loggerProvider.get() is still evaluated first as an argument, and the
    // NullPointerException only comes inside injectLogger. So that Provider has already been
    // queried by the time the call fails.
    injectLogger(instance, loggerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectNotificationCenter(instance, notificationCenterProvider.get());
  }

  public static void injectLogger(MessagesViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMessageRepository(MessagesViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectFileRepository(MessagesViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  /**
   * The NotificationCenter is set last. If any earlier Provider throws, this field keeps its
   * previous value.
   */
  public static void injectNotificationCenter(MessagesViewModel instance,
      NotificationCenter notificationCenter) {
    instance.notificationCenter = notificationCenter;
  }
}
