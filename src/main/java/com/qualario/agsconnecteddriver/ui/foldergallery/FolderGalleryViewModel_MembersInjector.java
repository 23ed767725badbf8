/*
 * Supplies a FolderGalleryViewModel with its logger and file repository by direct field assignment
 * after construction. The two providers are fixed at creation. injectMembers fetches one value
 * from each and passes it to a static setter.
 */
package com.qualario.agsconnecteddriver.ui.foldergallery;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderGalleryViewModel_MembersInjector implements MembersInjector<FolderGalleryViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FolderGalleryViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<FolderGalleryViewModel> create(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new FolderGalleryViewModel_MembersInjector(loggerProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(FolderGalleryViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    // The file repository is assigned after the logger. If its provider throws, only the logger
    // field has been updated.
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(FolderGalleryViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFileRepository(FolderGalleryViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
