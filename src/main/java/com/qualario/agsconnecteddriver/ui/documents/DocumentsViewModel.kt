/*
 * Holds the state of a document list screen as LiveData (title, a message for the user,
 * loading-bar visibility) next to a list adapter whose selection stream it re-exposes. A lookup
 * result arrives as a map from key to path. Each entry becomes a Document, and the whole set
 * replaces what the adapter held. A failed lookup only logs and sets the user message.
 */
package com.qualario.agsconnecteddriver.ui.documents

import android.arch.lifecycle.MutableLiveData
import android.util.Log
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.model.Document
import com.qualario.agsconnecteddriver.repository.DocumentRepository
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.ui.foldergallery.DocumentListAdapter
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class DocumentsViewModel : BaseViewModel() {

    @Inject
    lateinit var documentRepository: DocumentRepository
    @Inject
    lateinit var fileRepository: FileRepository
    @Inject
    lateinit var logger: Logger

    val documentListAdapter: DocumentListAdapter = DocumentListAdapter()
    /**
     * This is the very subject instance the adapter holds, so subscribers here get whatever the
     * adapter emits; as a PublishSubject it replays nothing emitted before subscription.
     */
    val selectedDocument: PublishSubject<Document> = documentListAdapter.selectedDocument
    val documentListTitle = MutableLiveData<String>()
    val infoToUser = MutableLiveData<String>()
    val loadingVisibility = MutableLiveData<Int>()
    private val disposables = CompositeDisposable()

    private fun onRetrieveDocumentListStart() {
        showLoadingBar(true)
    }

    private fun onRetrieveDocumentListFinish() {
        showLoadingBar(false)
    }

    fun loadDocuments(type: Int) {
    }

    /**
     * Each key becomes one Document named by it, with the map value as its path; for two entries,
     * two Documents are built.
     */
    private fun onRetrieveDocumentsListSuccess(bitmapMap: Map<String, String>) {
        val documents = mutableListOf<Document>()
        bitmapMap.keys.forEach {
            val doc = Document(it)
            doc.path = bitmapMap.get(it) ?: ""
            documents.add(doc)
        }
        Log.d(TAG, "documentos = " + documents.size)
        // Clearing first makes the new result replace the old list instead of being appended to
        // it.
        documentListAdapter.clear()
        documents.forEach {
            documentListAdapter.add(it, 0)
        }
    }

    private fun onRetrieveDocumentsListError(error: Throwable) {
        Log.d(TAG, "error obteniendo documentos " + error.localizedMessage)
        infoToUser.value = "Error al obtener los documentos"
    }

    private fun showLoadingBar(show: Boolean) {
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    override fun onCleared() {
        super.onCleared()
        // prevent leaking
        disposables.dispose()
    }

    companion object {
        private const val TAG = "AGSConnectedDriver"
    }

}
