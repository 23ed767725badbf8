/*
 * Gives a DocumentsGalleryViewModel its logger and file repository by field assignment after
 * construction. The two providers are stored once. Each injectMembers call fetches a value from
 * each provider and passes it to a static setter that writes the field directly.
 */
package com.qualario.agsconnecteddriver.ui.documentsgallery;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsGalleryViewModel_MembersInjector implements MembersInjector<DocumentsGalleryViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DocumentsGalleryViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<DocumentsGalleryViewModel> create(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DocumentsGalleryViewModel_MembersInjector(loggerProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentsGalleryViewModel instance) {
    // get() runs on every injection, so injecting the same view model twice reassigns both fields
    // with whatever the providers return at that moment.
    injectLogger(instance, loggerProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(DocumentsGalleryViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFileRepository(DocumentsGalleryViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
