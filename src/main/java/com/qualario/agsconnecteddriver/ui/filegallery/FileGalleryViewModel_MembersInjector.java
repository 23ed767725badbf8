/*
 * Completes a FileGalleryViewModel by assigning four fields after construction: a logger, a file
 * repository, an order repository and a message repository. The constructor keeps one provider per
 * field, and create is a static shortcut to it. injectMembers asks every provider once and passes
 * each value to its own static setter, in declaration order. The setters write the view model's
 * fields directly, so those fields cannot be private.
 */
package com.qualario.agsconnecteddriver.ui.filegallery;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileGalleryViewModel_MembersInjector implements MembersInjector<FileGalleryViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public FileGalleryViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<FileGalleryViewModel> create(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new FileGalleryViewModel_MembersInjector(loggerProvider, fileRepositoryProvider, orderRepositoryProvider, messageRepositoryProvider);
  }

  @Override
  public void injectMembers(FileGalleryViewModel instance) {
    // The four assignments run in sequence: logger, files, orders, messages. If, for example,
    // orderRepositoryProvider.get() throws, logger and fileRepository are already set while
    // orderRepository and messageRepository are left unassigned.
    injectLogger(instance, loggerProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  public static void injectLogger(FileGalleryViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFileRepository(FileGalleryViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  /**
   * Each setter is independent of the providers and of the other setters, so one field can be
   * replaced alone. Any value, null included, is stored as given.
   */
  public static void injectOrderRepository(FileGalleryViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectMessageRepository(FileGalleryViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
