/*
 * Assigns four collaborators of an IncidencesNewViewModel after it exists: a logger, the order
 * repository held under the name ordersRepository, a message repository and a file repository. The
 * constructor and create store the providers. injectMembers resolves them in that order and passes
 * each value to a static setter that writes one field. Because the setters access the fields
 * directly, renaming a field or making it private in the view model breaks this class at compile
 * time.
 */
package com.qualario.agsconnecteddriver.ui.incidencesnew;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidencesNewViewModel_MembersInjector implements MembersInjector<IncidencesNewViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public IncidencesNewViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<IncidencesNewViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new IncidencesNewViewModel_MembersInjector(loggerProvider, ordersRepositoryProvider, messageRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(IncidencesNewViewModel instance) {
    // Each call resolves all four providers afresh. If messageRepositoryProvider throws, logger
    // and ordersRepository are already set, while messageRepository and fileRepository keep their
    // prior values.
    injectLogger(instance, loggerProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(IncidencesNewViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The provider and field are named ordersRepository while the type is OrderRepository. Both
   * spellings must match the view model's field name.
   */
  public static void injectOrdersRepository(IncidencesNewViewModel instance,
      OrderRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectMessageRepository(IncidencesNewViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectFileRepository(IncidencesNewViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
