/*
 * Gives a ShareDataViewModel its logger and file repository. The constructor or create keeps one
 * Provider for each, and injectMembers fetches both values and hands them to static methods that
 * write the view model's fields directly.
 */
package com.qualario.agsconnecteddriver.ui.sharedata;

import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.utils.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDataViewModel_MembersInjector implements MembersInjector<ShareDataViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public ShareDataViewModel_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<ShareDataViewModel> create(Provider<Logger> loggerProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new ShareDataViewModel_MembersInjector(loggerProvider, fileRepositoryProvider);
  }

  /**
   * Assigns the logger, then the file repository, each from a fresh provider get call, with no
   * null check on either value.
   */
  @Override
  public void injectMembers(ShareDataViewModel instance) {
    injectLogger(instance, loggerProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectLogger(ShareDataViewModel instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFileRepository(ShareDataViewModel instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
