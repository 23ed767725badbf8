/*
 * Receives a PDF that another app shares with a send intent, keeps its URI in the view model, and
 * lets the user either attach it to a new message or save its bytes through the view model.
 * onCreate binds the layout and observes the view model's info and save-finished events. Only then
 * does it read the incoming intent, because the handler writes pdfUri into that view model. A file
 * URI that points inside this app's own data directory is dropped, so pdfUri becomes Uri.EMPTY.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ActivityShareDataBinding
import com.qualario.agsconnecteddriver.ui.sharedata.ShareDataViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import java.io.File
import java.io.IOException

class ShareDataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShareDataBinding
    private lateinit var viewModel: ShareDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_share_data
        )
        // Gives the binding a lifecycle, so LiveData bound in the layout updates only while this
        // activity is active.
        binding.lifecycleOwner =
            LifecycleOwner { this@ShareDataActivity.lifecycle }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(
                true
            )
        }

        // Get ViewModel
        viewModel = ViewModelProviders.of(this).get(ShareDataViewModel::class.java)

        viewModel.infoToUser.observe(this, Observer {
            if (it != null) {
                showInfoMessage(it)
            }
        })

        // When saving finishes, this restarts at SplashActivity in a new task and closes this
        // screen.
        viewModel.documentSaved.observe(this, Observer {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        })

        binding.viewModel = viewModel

        // Detect and accept shared data
        manageIncomingSharedData()
    }

    /**
     * The extra can be Uri.EMPTY when no usable PDF was shared.
     */
    fun onAttachToNewMessageClicked(view: View) {
        val intent = Intent(this, NewMessageActivity::class.java)
            .putExtra("INTENT_KEY_NEW_MESSAGE_ATTACHMENT_URI", viewModel.pdfUri)
        startActivity(intent)
        finish()
    }

    @Throws(IOException::class)
    fun onAttachToGalleryClicked(view: View) {
        // Reads the whole document into memory; when the resolver returns null, nothing is saved.
        val inputStream = contentResolver.openInputStream(viewModel.pdfUri)
        if (inputStream != null) {
            val data = inputStream.use { it.readBytes() }

            viewModel.saveDocumentInCamScannerGallery(data)
        }
    }

    private fun manageIncomingSharedData() {
        Log.d("ShareDataActivity", "manageIncomingSharedData $intent")

        val action = intent?.action

        if (Intent.ACTION_SEND == action) {
            if ("application/pdf" == intent.type) {
                handleReceivedPdfIntent(intent)
            }
        }
    }

    private fun handleReceivedPdfIntent(intent: Intent) {
        // Keeps EXTRA_STREAM only when it is a Uri that isn't private. With dataDir
        // "/data/user/0/app", "/data/user/0/app/x.pdf" is rejected, while
        // "/data/user/0/app2/x.pdf" is kept because the prefix check requires the separator.
        val uri = (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)
            ?.takeUnless { isPrivateFileUri(it) }

        viewModel.pdfUri = uri ?: Uri.EMPTY

    }

    private fun isPrivateFileUri(uri: Uri): Boolean {
        // Content and other non-file schemes are never treated as private.
        if (uri.scheme != "file") return false
        val path = uri.path ?: return false
        return try {
            // Canonical paths resolve ".." and symlinks before the prefix comparison.
            val dataDir = File(applicationInfo.dataDir).canonicalPath
            File(path).canonicalPath.let { it == dataDir || it.startsWith(dataDir + File.separator) }
        } catch (e: IOException) {
            // If a path cannot be resolved, it is treated as private, so the URI is dropped.
            true
        }
    }

    private fun showInfoMessage(info: String) {
        hideKeyboard()
        // The message stays up until the user taps "Cerrar".
        val snackBar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction("Cerrar") { snackBar.dismiss() }
        snackBar.show()
    }
}
