/*
 * Builds FolderGalleryViewModel from the given folder and file ids. create ignores modelClass and
 * casts its result, so it only suits requests for FolderGalleryViewModel.
 */
package com.qualario.agsconnecteddriver.ui.foldergallery

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.qualario.agsconnecteddriver.repository.FileRepository

class FolderGalleryViewModelFactory(val folder: FileRepository.Folder,
                                    val filesIds: List<String>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return FolderGalleryViewModel(folder, filesIds) as T
    }
}
