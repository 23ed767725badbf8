/*
 * Saves a byte array into the CamScanner folder of the file repository, named after the last path
 * segment of pdfUri, and reports the outcome through LiveData. On success it sets documentSaved,
 * and on failure it sets infoToUser with a message. Either way it hides the loading bar. pdfUri
 * must be set before saving.
 */
package com.qualario.agsconnecteddriver.ui.sharedata

import android.arch.lifecycle.MutableLiveData
import android.net.Uri
import android.view.View

import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.utils.Logger

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ShareDataViewModel : BaseViewModel() {

    @Inject
    lateinit var fileRepository: FileRepository
    @Inject
    lateinit var logger: Logger

    val documentSaved = MutableLiveData<Boolean>()
    val infoToUser = MutableLiveData<String>()
    val loadingVisibility = MutableLiveData<Int>()
    var pdfUri: Uri = Uri.EMPTY

    val disposables = CompositeDisposable()

    /**
     * If pdfUri has no last path segment, nothing is written and no LiveData value changes. The
     * LiveData values are set directly, so this runs on the main thread.
     */
    fun saveDocumentInCamScannerGallery(fileContent: ByteArray) {
        try {
            val name = pdfUri.lastPathSegment
            name?.let {
                fileRepository.add(FileRepository.Folder.CamScanner, name, fileContent)
                showLoadingBar(false)
                documentSaved.value = true
            }
        } catch (e: Exception) {
            // Any exception from the repository write lands here, and the logger receives both the
            // uri and the exception.
            showLoadingBar(false)
            logger.e("error al leer archivo $pdfUri")
            logger.e(e)
            infoToUser.value = "No se ha podido leer el archivo."
        }
    }

    private fun showLoadingBar(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
        loadingVisibility.value = if (show) View.VISIBLE else View.GONE
    }

    private fun onAddFileSuccess() {
        showLoadingBar(false)
        documentSaved.value = true
    }

    private fun onAddFileError(throwable: Throwable?) {
        showLoadingBar(false)
        logger.e("onAddFileError $throwable")
        infoToUser.value = "No se ha podido guardar el archivo."
    }
}
