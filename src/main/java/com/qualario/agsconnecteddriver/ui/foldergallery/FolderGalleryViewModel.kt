/*
 * Fetches a folder's documents as PNG paths from FileRepository and feeds them into its
 * DocumentListAdapter, exposing a loading indicator and an error message as LiveData. Loading
 * starts in init: an empty filesIds fetches the whole folder, otherwise only those ids are
 * fetched. Results arrive on the main thread and replace the adapter's contents. Every
 * subscription is held in disposables until onCleared.
 */
package com.qualario.agsconnecteddriver.ui.foldergallery

import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Document
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FolderGalleryViewModel(private val folder: FileRepository.Folder,
                             private val filesIds: List<String>) : BaseViewModel() {

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var logger: Logger

    val documentListAdapter: DocumentListAdapter = DocumentListAdapter()
    val documentListTitle: MutableLiveData<String> = MutableLiveData()
    /**
     * Exposes the adapter's tap stream directly, so the fragment can subscribe to row taps without
     * reaching into the adapter.
     */
    val selectedDocument = documentListAdapter.selectedDocument

    val infoToUser: MutableLiveData<String> = MutableLiveData()

    val loadingVisibility: MutableLiveData<Int> = MutableLiveData()

    private val disposables = CompositeDisposable()

    init {
        logger.d("FolderGallery init folder = $folder")
        if (filesIds.isEmpty()) {
            loadDocuments(folder)
        } else {
            loadDocuments(folder, filesIds)
        }
    }

    fun loadDocuments(folder: FileRepository.Folder) {

        showLoadingBar(true)

        logger.d("loadDocuments folder = $folder")

        // observeOn moves the callbacks to the main thread, because they set LiveData values and
        // change the adapter.
        val disposable = fileRepository.getAsPNG(folder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveDocumentsListSuccess(it) },
                        { onRetrieveDocumentsListError(it) }
                )

        disposables.add(disposable)
    }

    fun loadDocuments(folder: FileRepository.Folder, filesIds: List<String>) {
        showLoadingBar(true)

        logger.d("loadDocuments folder $folder filesIds = $filesIds")

        val disposable = fileRepository.getAsPNG(folder, filesIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onRetrieveDocumentsListSuccess(it) },
                        { onRetrieveDocumentsListError(it) }
                )

        disposables.add(disposable)
    }

    private fun onRetrieveDocumentsListSuccess(bitmapMap: Map<String, String>) {
        showLoadingBar(false)
        val documents: MutableList<Document> = mutableListOf()
        // Each map key becomes a Document and its value becomes the document's path. A null value
        // is stored as an empty path.
        for (key in bitmapMap.keys) {
            val path = bitmapMap[key]
            val document = Document(key)
            document.path = path ?: ""
            documents.add(document)
        }
        Log.d("AGSConnectedDriver", "FolderGallery documentos = ${documents.size} folder = $folder requested ${filesIds.size}")
        // Clearing first makes each successful load replace what is shown rather than extend it.
        documentListAdapter.clear()

        // Inserting each document at position 0 reverses the map's order, so keys a, b, c are
        // displayed as c, b, a.
        documents.forEach {
            documentListAdapter.add(it, 0)
        }
    }

    private fun onRetrieveDocumentsListError(error: Throwable) {
        showLoadingBar(false)
        Log.d("AGSConnectedDriver", "error obteniendo documentos ${error.localizedMessage}")
        // Only this fixed message reaches the user, while the error detail goes to the log.
        infoToUser.value = "Error al obtener los documentos"
    }

    private fun showLoadingBar(show: Boolean) {
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        logger.d("FolderGallery onCleared")
        // Cancels pending loads so no callback writes to LiveData or the adapter after the view
        // model is cleared.
        disposables.dispose()
    }
}
