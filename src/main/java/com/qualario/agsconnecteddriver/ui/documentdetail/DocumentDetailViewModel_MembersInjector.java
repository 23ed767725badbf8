/*
 * Fills a DocumentDetailViewModel's logger, message repository and file repository fields once the
 * object exists. The three providers are held in final fields. Each injectMembers call asks every
 * provider once, in the order the fields are declared, and passes each result to a static setter.
 * The setters assign the fields directly, so those fields must be reachable from this package.
 */
package com.qualario.agsconnecteddriver.ui.documentdetail;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailViewModel_MembersInjector implements MembersInjector<DocumentDetailViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DocumentDetailViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<DocumentDetailViewModel> create(Provider<Logger> loggerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DocumentDetailViewModel_MembersInjector(loggerProvider, messageRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentDetailViewModel instance) {
    // Three get() calls happen on every injection: logger, then messages, then files. A throw
    // partway through leaves the later fields untouched, so the view model is only partly filled.
    injectLogger(instance, loggerProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  /**
   * The static setters need no provider, so other code can set one field by hand. Each one stores
   * whatever it is given, null included, without any check.
   */
  public static void injectLogger(DocumentDetailViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMessageRepository(DocumentDetailViewModel instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectFileRepository(DocumentDetailViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
