/*
 * Shows a list of documents bound through data binding to a DocumentsViewModel. The view model
 * drives the screen through three channels: a title source, an Rx stream of selected documents
 * that opens DocumentDetailActivity, and an infoToUser LiveData shown as a snackbar. The first
 * page loads about 100 ms after onCreate, and the Rx subscription is disposed in onDestroy.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.View
import android.view.Window

import com.qualario.agsconnecteddriver.databinding.ActivityDocumentsBinding
import com.qualario.agsconnecteddriver.model.Document
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.qualario.agsconnecteddriver.utils.setMutableTitle

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DocumentsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDocumentsBinding
    private lateinit var viewModel: DocumentsViewModel
    /**
     * Kept so that onDestroy can end the selectedDocument subscription, which is not tied to the
     * lifecycle.
     */
    private var selectedDocumentDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before any content is set, so this call comes before
        // the binding's setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_documents)
        binding.documentsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.documentsList.itemAnimator = SlideInUpItemAnimator()

        // The layout's LiveData bindings follow the activity's lifecycle, so they update only
        // while the activity is active.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@DocumentsActivity.lifecycle
            }
        }
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes such as rotation.
        viewModel = ViewModelProviders.of(this).get(DocumentsViewModel::class.java)
        binding.viewModel = viewModel

        title = "Documentos"
        setMutableTitle(binding.documentsList, viewModel.documentListTitle)

        // Each emitted document opens the detail screen, with the document passed under the key
        // "INTENT_KEY_DOCUMENT".
        selectedDocumentDisposable = viewModel.selectedDocument.subscribe(Consumer<Document> {
            val intent = Intent(this@DocumentsActivity, DocumentDetailActivity::class.java)
            intent.putExtra("INTENT_KEY_DOCUMENT", it)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        })

        // Null values are ignored; each non-null message shows a new snackbar.
        viewModel.infoToUser.observe(this, Observer {
            it?.let {
                showInfoMessage(it)
            }
        })

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.home)

        // Load the first page of documents after a short delay
        val handler = Handler()
        // Handler() uses the main looper here, so loadDocuments(0) runs on the UI thread 100 ms
        // after onCreate.
        handler.postDelayed({ viewModel.loadDocuments(0) }, 100)
    }

    /**
     * The keyboard is hidden first. The snackbar is indefinite, so it stays until "Cerrar" is
     * tapped or another snackbar replaces it.
     */
    private fun showInfoMessage(info: String) {
        hideKeyboard()
        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar", object: View.OnClickListener {
            override fun onClick(view: View?) {
                snackbar.dismiss()
            }
        })
        snackbar.show()
    }

    /**
     * Disposing before super stops any later selection from starting an activity on a destroyed
     * screen.
     */
    override fun onDestroy() {
        selectedDocumentDisposable?.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * The item can be null; a null id matches no branch and falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.getItemId()) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
