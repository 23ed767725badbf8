/*
 * Shows one Message handed over in the intent extras under "MESSAGE". It sets the title from that
 * message, builds a view model for it through a factory and binds the view model to the layout.
 * Strings from infoToUser appear as snackbars that stay until closed. Each path from
 * messageAttachmentData is loaded into the PDF view. The PDF callbacks set the view model's
 * loadingVisibility: VISIBLE when loading completes, GONE on first render or on error. Without the
 * extra, viewModel is never assigned and nothing is observed or bound.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.qualario.agsconnecteddriver.databinding.ActivityMessageDetailBinding
import com.qualario.agsconnecteddriver.model.Message
import com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel
import com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModelFactory
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import java.io.File

class MessageDetailActivity : AppCompatActivity() {

    private lateinit var binding : ActivityMessageDetailBinding
    private lateinit var viewModel : MessageDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail)
        // Layout LiveData bindings follow the activity's lifecycle through this delegating owner,
        // so they only update while the activity is active.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@MessageDetailActivity.lifecycle
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.intent.extras?.getParcelable<Message>("MESSAGE")?.let { message ->
            Log.d("AGSConnectedDriver","mensaje recibido = $message")

            // For example, input true with name "Ana" gives "Para Ana", and input false gives "De
            // Ana".
            title = "${if (message.input) "Para" else "De"} ${message.name}"

            val factory = MessageDetailViewModelFactory(message)

            // ViewModelProviders keeps the view model across configuration changes and uses the
            // factory only when none exists yet, so the message from the first creation is the one
            // held.
            viewModel = ViewModelProviders.of(this, factory).get(MessageDetailViewModel::class.java)

            // Null values are skipped, and each non-null string opens a new snackbar.
            viewModel.infoToUser.observe(this, object : Observer<String> {
                override fun onChanged(info: String?) {
                    info?.let {
                        showInfoMessage(info)
                    }
                }
            })

            // Each emitted path reloads the whole view from that file, starting at page 0, with
            // swiping on and annotations not drawn.
            viewModel.messageAttachmentData.observe(this, object : Observer<String> {
                override fun onChanged(path: String?) {
                    val pdfView = findViewById<PDFView>(R.id.pdfView)
                    pdfView.fromFile(File(path))
                        .onLoad(object : OnLoadCompleteListener {
                            override fun loadComplete(nbPages: Int) {
                                onLoadPdf()
                            }
                        })
                        .onError(object : OnErrorListener {
                            override fun onError(t: Throwable?) {
                                onLoadPdfError(t!!)
                            }
                        })
                        .onRender(object : OnRenderListener {
                            override fun onInitiallyRendered(nbPages: Int) {
                                onRenderPdf()
                            }
                        })
                        .enableSwipe(true)
                        .defaultPage(0)
                        .enableAnnotationRendering(false)
                        .load()
                }
            })

            binding.viewModel = viewModel
        }
    }

    private fun onLoadPdf() {
        Log.d("MessageDetailActivity","PDF loaded")
        // onRenderPdf or onLoadPdfError later set this back to GONE.
        viewModel.loadingVisibility.value = View.VISIBLE
    }

    private fun onLoadPdfError(error : Throwable){
        viewModel.loadingVisibility.value = View.GONE
        Log.e("MessageDetailActivity","Error loading PDF ${error.localizedMessage}")
        showInfoMessage("Error al renderizar el PDF")
    }

    private fun onRenderPdf() {
        Log.d("MessageDetailActivity","PDF rendered")
        viewModel.loadingVisibility.value = View.GONE
    }

    /**
     * Calls hideKeyboard before showing the snackbar, which stays on screen until its "Cerrar"
     * action dismisses it.
     */
    private fun showInfoMessage(info : String) {
        hideKeyboard()
        binding.root.let {
            val snackbar = Snackbar.make(it, info, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("Cerrar", object : View.OnClickListener {
                override fun onClick(v: View?) {
                    snackbar.dismiss()
                }
            }).show()
        }
    }

    /**
     * Up finishes the screen with a slide-out animation and consumes the event, and any other item
     * goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right)
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
