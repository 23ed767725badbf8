/*
 * Wires a RefuelingViewModel with five dependencies: a logger and the order, message, refueling
 * and file repositories. The injector stores one Provider per dependency and queries none of them
 * until injectMembers runs. injectMembers then calls each Provider once per invocation, in the
 * fixed order of the fields, and hands every result to a static setter that assigns the view
 * model's field directly. Because the setters are public and static, a caller holding a ready
 * value can fill one field without going through the Providers.
 */
package com.qualario.agsconnecteddriver.ui.refueling;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.repository.RefuelingRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelingViewModel_MembersInjector implements MembersInjector<RefuelingViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<RefuelingRepository> refuelingRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Because every parameter has its own generic type, passing two Providers in the wrong order
   * fails to compile rather than feeding a repository into the wrong field.
   */
  public RefuelingViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<RefuelingRepository> refuelingRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.refuelingRepositoryProvider = refuelingRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<RefuelingViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<RefuelingRepository> refuelingRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new RefuelingViewModel_MembersInjector(loggerProvider, orderRepositoryProvider, messageRepositoryProvider, refuelingRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(RefuelingViewModel instance) {
    // If refuelingRepositoryProvider throws, logger, orderRepository and messageRepository are
    // already set on the instance, while refuelingRepository and fileRepository keep their earlier
    // values.
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectRefuelingRepository(instance, refuelingRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(RefuelingViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOrderRepository(RefuelingViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectMessageRepository(RefuelingViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  /**
   * This setter checks neither argument. A null instance fails with NullPointerException at the
   * assignment, while a null repository is simply stored.
   */
  public static void injectRefuelingRepository(RefuelingViewModel instance,
      RefuelingRepository refuelingRepository) {
    instance.refuelingRepository = refuelingRepository;
  }

  /**
   * The file repository is set last, so it is filled only after all four earlier Providers have
   * returned without throwing.
   */
  public static void injectFileRepository(RefuelingViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
