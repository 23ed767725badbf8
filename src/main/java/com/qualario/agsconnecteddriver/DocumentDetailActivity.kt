/*
 * Displays a PDF document received as a parcelable in the intent extras. The title starts with
 * "Para" when the document's input flag is true and "De" otherwise, followed by its user name.
 * After the document is bound, the view model's documentData emits a file path that is rendered
 * into pdfView. The PDF library's load, error and render callbacks drive the loading indicator,
 * and info messages appear as a dismissible snackbar. Without extras, no view model or observers
 * are set up.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ActivityDocumentDetailBinding
import com.qualario.agsconnecteddriver.model.Document
import com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import java.io.File

class DocumentDetailActivity : AppCompatActivity() {

    internal lateinit var binding : ActivityDocumentDetailBinding
    /**
     * Assigned only inside the extras branch of onCreate; the PDF callbacks that read it are
     * registered in that same branch, after the assignment.
     */
    private lateinit var viewModel: DocumentDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_detail)
        binding.setLifecycleOwner { this@DocumentDetailActivity.lifecycle }
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // botón para cerrar la ventana
        val intent : Intent = this.intent
        val extras : Bundle? = intent.getExtras()
        if (extras != null) {
            val document : Document? = extras.getParcelable("INTENT_KEY_DOCUMENT")
            Log.d("DocumentDetailActivity", "documento recibido = "+document)
            // With input true and userName "Ana", the title is "Para Ana"; with a null document,
            // input is not true and the name falls back to "", so the title is "De ".
            setTitle((if (document?.input == true) "Para" else "De")+" "+(document?.userName ?: ""))
            viewModel = ViewModelProviders.of(this)[DocumentDetailViewModel::class.java]
            // asignación del documento al view model
            document?.let { viewModel.bind(it) }
            viewModel.infoToUser.observe(this, Observer { info -> if (info != null) showInfoMessage(info) })
            viewModel.documentData.observe(this, Observer {
                // Every emitted path rebuilds and reloads the PDF view from page 0.
                binding.pdfView.fromFile(File(it))
                    .onLoad{onLoadPdf()}
                    .onError{exception: Throwable -> onLoadPdfError(exception)}
                    .onRender{onRenderPdf()}
                    .enableSwipe(true) // allows to block changing pages using swipe
                    .defaultPage(0)
                    .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                    .load()
            })
            binding.viewModel = viewModel
        }
    }

    internal fun onLoadPdf() {
        Log.d("DocumentDetailActivity", "PDF loaded")
        // The indicator becomes visible when loading finishes and is hidden again by onRenderPdf
        // or onLoadPdfError.
        viewModel.loadingVisibility.value = View.VISIBLE
    }

    /**
     * On failure, the indicator is hidden and the user sees a generic message, while the exception
     * text goes only to the log.
     */
    internal fun onLoadPdfError(throwable : Throwable) {
        viewModel.loadingVisibility.value = View.GONE
        Log.e("DocumentDetailActivity", "Error loading PDF "+throwable.localizedMessage)
        showInfoMessage("Error al renderizar el PDF")
    }

    internal fun onRenderPdf() {
        Log.d("DocumentDetailActivity", "PDF rendered")
        viewModel.loadingVisibility.value = View.GONE
    }

    private fun showInfoMessage(info: String) {
        hideKeyboard()
        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * The home arrow behaves like onBackPressed in BoxesActivity: finish, then apply the slide-out
     * transition.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            android.R.id.home -> { // botón volver o flecha atrás
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right); // transición al salir
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
