/*
 * Shows a PDF document that the view model fetches, choosing one of four load requests from the
 * launching intent's extras. onCreate binds the layout, registers the view model observers and
 * then dispatches. The order checked is the order file, then the service state file, then the
 * incidence file, then the generic file id; when no set matches, nothing is loaded. When the view
 * model's documentData emits an absolute path, the PDF view loads that file, and its load, error
 * and render callbacks switch the loading bar through the view model. Info messages appear in an
 * indefinite snackbar whose action closes the screen.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityOrderFileViewerBinding
import com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import java.io.File

class FileViewerActivity : AppCompatActivity() {
    private lateinit var binding : ActivityOrderFileViewerBinding
    private lateinit var viewModel: FileViewerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_file_viewer)

        // The binding gets an owner that forwards to the activity's lifecycle, so LiveData bound
        // in the layout is observed with the activity's lifecycle.
        binding.lifecycleOwner = object: LifecycleOwner {
            override fun getLifecycle() = this@FileViewerActivity.lifecycle
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Documento"
        // This must run before any load call below, because those calls use the lateinit viewModel
        // and would throw if it were still unset.
        initViewModel()

        /*
         * OPCIONES de las llamadas a los distintos métodos de carga de ficheros
         *
         * - Documento genérico -> fileId (String)
         * - Parte de incidencia -> incidenceFileId (String) + incidenceId (Int)
         * - Documento de pedido -> orderFileId (String) + fileName (String) + orderId (Int)
         * - Documento de estado de un servicio -> stateFileId (String) + serviceStateId (Int) + serviceId (Int)
         */
        if (intent.hasExtra("INTENT_KEY_ORDER_ID") &&
                intent.hasExtra("INTENT_KEY_ORDER_FILE_ID") &&
                intent.hasExtra("INTENT_KEY_ORDER_FILE_NAME"))
        {
            // Order extras are checked first, so an intent carrying order keys loads the order
            // file even if other keys are also present; a null string extra becomes an empty
            // string.
            loadOrderFile(intent.extras!!.getInt("INTENT_KEY_ORDER_ID"), intent.extras!!.getString("INTENT_KEY_ORDER_FILE_ID") ?: "", intent.extras!!.getString("INTENT_KEY_ORDER_FILE_NAME") ?: "")

        } else {
            // A service state file needs all three keys; an intent missing any of them falls
            // through to the incidence or generic branches.
            if (intent.hasExtra("INTENT_KEY_SERVICE_ID") &&
                    intent.hasExtra("INTENT_KEY_SERVICE_STATE_ID") &&
                    intent.hasExtra("INTENT_KEY_SERVICE_STATE_FILE_ID"))
            {
                loadServiceStateFile(intent.extras!!.getInt("INTENT_KEY_SERVICE_ID"), intent.extras!!.getInt("INTENT_KEY_SERVICE_STATE_ID"), intent.extras!!.getString("INTENT_KEY_SERVICE_STATE_FILE_ID") ?: "")

            } else if (intent.hasExtra("INTENT_KEY_SERVICE_STATE_ID") && intent.hasExtra("INTENT_KEY_INCIDENCE_FILE_ID")){
                // The incidence branch reuses the service state id extra as the incidence id, and
                // it is reached only when the service id or the state file id is absent.
                loadIncidenceFile(intent.extras!!.getInt("INTENT_KEY_SERVICE_STATE_ID"), intent.extras!!.getString("INTENT_KEY_INCIDENCE_FILE_ID") ?: "")

            } else if (intent.hasExtra("INTENT_KEY_FILE_ID"))
                // If none of these key sets is present, no load is requested and the viewer stays
                // empty.
                loadFile(intent.extras!!.getString("INTENT_KEY_FILE_ID") ?: "")
        }
    }

    override fun onBackPressed() {
        // Closes the screen with the same slide-out animation as the Up button in
        // onOptionsItemSelected.
        this.finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    private fun loadFile(fileId: String) {
        Log.d("loadFile", "fileId = $fileId")
        viewModel.loadFile(fileId)
    }

    private fun loadIncidenceFile(incidenceId: Int, fileId: String) {
        Log.d("FileViewerActivity", "loadIncidenceFile")
        viewModel.loadIncidenceFile(incidenceId, fileId)
    }

    private fun loadOrderFile(orderId: Int, fileId: String, fileName: String) {
        Log.d("FileViewerActivity", "loadOrderFile")
        viewModel.loadOrderFile(orderId, fileId, fileName)
    }

    private fun loadServiceStateFile(serviceId: Int, serviceStateId: Int, fileId: String) {
        Log.d("FileViewerActivity", "loadServiceStateFile")
        viewModel.loadServiceStateFile(serviceId, serviceStateId, fileId)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FileViewerViewModel::class.java)

        viewModel.infoToUser.observe(this, Observer { info ->
            info?.let { showInfoMessage(it) }
        })

        viewModel.documentData.observe(this, Observer { absolutePath ->
            binding.pdfView.recycle()
            // The view is recycled first, so each newly emitted path releases the previously shown
            // document before this file loads.
            binding.pdfView.fromFile(File(absolutePath))
                .onLoad(object: OnLoadCompleteListener {
                    override fun loadComplete(pageCount: Int) {
                        // Load completion sets the loading bar to shown; it is cleared only on the
                        // first render or on error.
                        onLoadPdf()
                    }
                })
                .onError(object: OnErrorListener {
                    override fun onError(throwable: Throwable) {
                        onLoadPdfError(throwable)
                    }
                })
                .onRender(object: OnRenderListener {
                    override fun onInitiallyRendered(pageCount: Int) {
                        onRenderPdf()
                    }
                })
                .enableSwipe(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .load()
        })

        // This is assigned after the observers are registered, which exposes the view model to the
        // layout's binding expressions.
        binding.viewModel = viewModel
    }

    internal fun onLoadPdf() {
        Log.d("FileViewerActivity", "PDF loaded")
        viewModel.showLoadingBar(true)
    }

    internal fun onLoadPdfError(throwable: Throwable) {
        viewModel.showLoadingBar(false)
        Log.e("FileViewerActivity", "Error loading PDF ${throwable.localizedMessage}")
        showInfoMessage("Error al renderizar el PDF")
    }

    internal fun onRenderPdf() {
        Log.d("FileViewerActivity", "PDF rendered")
        viewModel.showLoadingBar(false)
    }

    private fun showInfoMessage(info: String) {
        hideKeyboard()
        // LENGTH_INDEFINITE keeps the message up until the user taps "Cerrar", which finishes the
        // activity, so an info message ends the viewing session.
        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") {
            finish()
        }
        snackbar.show()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item gives a null id, which fails the home check and goes to the superclass.
        val id = item?.itemId
        if (id == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            return true

        } else
            return super.onOptionsItemSelected(item)
    }
}
