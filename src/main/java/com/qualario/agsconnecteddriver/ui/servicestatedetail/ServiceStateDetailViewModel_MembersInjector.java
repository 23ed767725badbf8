/*
 * Assigns a ServiceStateDetailViewModel its logger, message repository, file repository and order
 * repository after construction. The constructor or create keeps a Provider for each of the four.
 * injectMembers reads each provider once per call and passes the value to the static inject method
 * for that field, which performs a direct field assignment. As a result, the view model's fields
 * must remain accessible from this package for this code to compile.
 */
package com.qualario.agsconnecteddriver.ui.servicestatedetail;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceStateDetailViewModel_MembersInjector implements MembersInjector<ServiceStateDetailViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public ServiceStateDetailViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<ServiceStateDetailViewModel> create(
      Provider<Logger> loggerProvider, Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new ServiceStateDetailViewModel_MembersInjector(loggerProvider, messageRepositoryProvider, fileRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Order is logger, message repository, file repository, then order repository; it matters only
   * if a provider's get has side effects, since each assignment is independent.
   */
  @Override
  public void injectMembers(ServiceStateDetailViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectLogger(ServiceStateDetailViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Sets just the message repository field with the given value, null included, so one dependency
   * can be supplied or replaced without touching the providers.
   */
  public static void injectMessageRepository(ServiceStateDetailViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectFileRepository(ServiceStateDetailViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectOrderRepository(ServiceStateDetailViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
