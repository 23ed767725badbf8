/*
 * Builds a DocumentsGalleryViewModel for one folder, which a no-argument factory cannot; create
 * ignores modelClass and casts unchecked.
 */
package com.qualario.agsconnecteddriver.ui.documentsgallery

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.qualario.agsconnecteddriver.repository.FileRepository

class DocumentsGalleryViewModelFactory(
    val folder: FileRepository.Folder
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DocumentsGalleryViewModel(folder) as T
    }
}
