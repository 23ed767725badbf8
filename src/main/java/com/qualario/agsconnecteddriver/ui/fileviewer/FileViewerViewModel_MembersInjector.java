/*
 * Assigns a logger, an order repository and a file repository to a FileViewerViewModel once the
 * object exists. The providers are captured by the constructor, which create wraps. Every
 * injectMembers call reads each provider exactly once and writes each result into the view model
 * through a static setter.
 */
package com.qualario.agsconnecteddriver.ui.fileviewer;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileViewerViewModel_MembersInjector implements MembersInjector<FileViewerViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FileViewerViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<FileViewerViewModel> create(Provider<Logger> loggerProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new FileViewerViewModel_MembersInjector(loggerProvider, orderRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(FileViewerViewModel instance) {
    // The logger comes first, then orders, then files. A failure in a later provider leaves the
    // fields assigned before it in place.
    injectLogger(instance, loggerProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(FileViewerViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The setter overwrites any earlier value without comparing or checking it, so null is stored as
   * null.
   */
  public static void injectOrderRepository(FileViewerViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectFileRepository(FileViewerViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
