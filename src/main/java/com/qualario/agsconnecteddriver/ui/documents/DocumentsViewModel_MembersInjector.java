/*
 * Assigns a logger, a document repository and a file repository to a DocumentsViewModel after it
 * has been constructed. create simply forwards to the constructor, which keeps the three
 * providers. injectMembers pulls one value from each provider in a fixed order and routes it
 * through the matching static setter, which writes the view model's field directly.
 */
package com.qualario.agsconnecteddriver.ui.documents;

import com.qualario.agsconnecteddriver.repository.DocumentRepository;
import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsViewModel_MembersInjector implements MembersInjector<DocumentsViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DocumentsViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<DocumentsViewModel> create(Provider<Logger> loggerProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DocumentsViewModel_MembersInjector(loggerProvider, documentRepositoryProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentsViewModel instance) {
    // The order is logger, then documentRepository, then fileRepository. If a provider fails, the
    // fields assigned before it stay set and the ones after it are skipped.
    injectLogger(instance, loggerProvider.get());
    injectDocumentRepository(instance, documentRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(DocumentsViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * A second call overwrites the field with the new value. Passing null stores null, because the
   * setter does no check.
   */
  public static void injectDocumentRepository(DocumentsViewModel instance,
      DocumentRepository documentRepository) {
    instance.documentRepository = documentRepository;
  }

  public static void injectFileRepository(DocumentsViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
