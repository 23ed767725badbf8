/*
 * Loads the contents of one FileRepository folder for a gallery screen as soon as the view model
 * is built. Title, scanner-icon flag, loading visibility and error text are exposed as LiveData.
 * getAsPNG runs on the io scheduler and its result comes back on the main thread, which the
 * LiveData assignments and the adapter update in the callbacks rely on. Success hands the map to
 * the adapter, and failure posts a message; either way the loading bar is hidden.
 */
package com.qualario.agsconnecteddriver.ui.documentsgallery

import android.arch.lifecycle.MutableLiveData
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DocumentsGalleryViewModel(
    val galleryFolder: FileRepository.Folder
) : BaseViewModel() {
    @Inject
    lateinit var fileRepository: FileRepository
    @Inject
    lateinit var logger: Logger

    val documentGalleryListAdapter = DocumentGalleryListAdapter()
    val selectedDocumentInGallery: MutableLiveData<String> =
        documentGalleryListAdapter.selectedDocument
    val loadingVisibility = MutableLiveData<Int>()
    val documentGalleryTitle = MutableLiveData<String>()
    val infoToUser = MutableLiveData<String>()
    val showAppScannerIcon = MutableLiveData<Boolean>()


    private val disposables = CompositeDisposable()

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * the fields loadGallery touches. fileRepository must already be injected by now, or the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    init {
        loadGallery(galleryFolder)
    }

    private fun loadGallery(folder: FileRepository.Folder) {
        showLoadingBar(true)
        // Orders and Documents both get the "Recientes" title with the scanner icon hidden; only
        // CamScanner shows the icon.
        when (folder) {
            FileRepository.Folder.Orders -> {
                documentGalleryTitle.value = "Recientes"
                showAppScannerIcon.value = false
            }
            FileRepository.Folder.Documents -> {
                documentGalleryTitle.value = "Recientes"
                showAppScannerIcon.value = false
            }
            FileRepository.Folder.CamScanner -> {
                documentGalleryTitle.value = "CamScanner"
                showAppScannerIcon.value = true
            }
        }
        val disposable = fileRepository.getAsPNG(folder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onRetrieveDocumentsSuccess,
                this::onRetrieveDocumentsError
            )
        // Keeping the subscription here lets onCleared dispose it, so a late result never reaches
        // a cleared view model.
        disposables.add(disposable)
    }

    private fun onRetrieveDocumentsSuccess(mapIdToContent: Map<String, String>) {
        logger.d("onRetrieveDocumentsSuccess ${mapIdToContent.size}")
        showLoadingBar(false)
        documentGalleryListAdapter.setDocuments(mapIdToContent)
    }

    private fun onRetrieveDocumentsError(throwable: Throwable) {
        logger.d("onRetrieveDocumentsError $throwable")
        showError("Error al obtener los documentos")
        showLoadingBar(false)
    }

    private fun showLoadingBar(show: Boolean) {
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    private fun showError(text: String) {
        showLoadingBar(false)
        infoToUser.value = text
    }


    override fun onCleared() {
        super.onCleared()
        // prevent leaking
        disposables.dispose()
    }
}
