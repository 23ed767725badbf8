/*
 * Shows the documents of one folder in a horizontal list and hands the chosen document back to the
 * activity that started it. onCreate reads a folder byte from the launching intent, maps it to a
 * FileRepository.Folder and builds the view model for that folder. From then on the view model
 * drives the screen through LiveData: its title becomes the window title, its messages appear as
 * snackbars, and a non-empty selection sets RESULT_OK with the folder byte and document name and
 * closes the screen. The menu can also open an external scanning app, or offer its store page when
 * that app is missing.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityDocumentsGalleryBinding
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.ui.documentsgallery.DocumentsGalleryViewModel
import com.qualario.agsconnecteddriver.ui.documentsgallery.DocumentsGalleryViewModelFactory
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

class DocumentsGalleryActivity: AppCompatActivity() {

    private lateinit var binding: ActivityDocumentsGalleryBinding
    private lateinit var viewModel: DocumentsGalleryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_documents_gallery)
        with(binding.documentsGalleryList) {
            layoutManager = LinearLayoutManager(this@DocumentsGalleryActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.lifecycleOwner = this

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without this extra no view model is created, so none of the observers below are
        // registered.
        if (intent.hasExtra("INTENT_KEY_DOCUMENTS_FOLDER")) {
            val intentBundle = intent.extras
            // A null extras bundle falls back to the Documents folder's value; a byte that
            // getFolderByValue does not map gives null, and the let below then skips
            // initViewModel.
            val galleryFolder = FileRepository.Folder.getFolderByValue(intentBundle?.getByte("INTENT_KEY_DOCUMENTS_FOLDER") ?: FileRepository.Folder.Documents.value)
            galleryFolder?.let { initViewModel(it) }
        }
    }

    private fun initViewModel(galleryFolder: FileRepository.Folder) {
        // The factory carries the folder into the view model; ViewModelProviders keeps one
        // instance per activity across configuration changes, so the folder given on first
        // creation is the one kept.
        val factory = DocumentsGalleryViewModelFactory(galleryFolder)
        viewModel = ViewModelProviders.of(this, factory).get(DocumentsGalleryViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.documentGalleryTitle.observe(this, Observer {
            title = it
        })

        viewModel.infoToUser.observe(this, Observer {
            it?.let { showInfoMessage(it) }
        })

        // Returns the chosen document and its folder to the caller
        viewModel.selectedDocumentInGallery.observe(this, Observer {
            // Null or empty names are ignored, so the screen stays open until a real selection
            // arrives.
            if (!it.isNullOrEmpty()) {
                val returnIntent = Intent()
                // The folder goes back as the same byte value that FileGalleryActivity reads with
                // getByte, next to the name under INTENT_KEY_DOCUMENT_NAME.
                returnIntent.putExtra("INTENT_KEY_DOCUMENTS_FOLDER", galleryFolder.value)
                returnIntent.putExtra("INTENT_KEY_DOCUMENT_NAME", it)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        })
    }

    private fun showMenuIcon(menu: Menu?, show: Boolean?) {
        // The item is visible only when show is exactly true; null and false both hide it, and a
        // missing menu or item does nothing.
        menu?.findItem(R.id.launchCamScanner)?.isVisible = show == true
    }

    private fun launchCamScannerApp() {
        // This is null when the package is not installed or has no launcher activity, and that
        // null is what routes to the install prompt below.
        val intent = packageManager.getLaunchIntentForPackage("com.intsig.camscanner")
        Log.d("DocumentsGallery", "getLaunchIntentForPackage $intent")

        intent?.let {
            startActivity(intent)
        } ?: run {
            infoInstallCamScanner()
        }
    }

    private fun showInfoMessage(info: String) {
        // LENGTH_INDEFINITE keeps the message on screen until the user taps the action or another
        // snackbar replaces it.
        val snackBar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction("Cerrar") {
            snackBar.dismiss()
        }
        snackBar.show()
    }

    private fun infoInstallCamScanner() {
        val snackBar = Snackbar.make(binding.root, "La App CamScanner no está instalada", Snackbar.LENGTH_INDEFINITE)
        // The snackbar is dismissed first, then the store page opens through an ACTION_VIEW
        // intent.
        snackBar.setAction("Instalar") {
            snackBar.dismiss()
            sendInstallCamScannerIntent()
        }
        snackBar.show()
    }

    private fun sendInstallCamScannerIntent() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.intsig.camscanner")
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_documents_gallery, menu)
        // The flag is read once, when the menu is built; nothing here rebuilds the menu if
        // showAppScannerIcon changes later.
        showMenuIcon(menu,  viewModel.showAppScannerIcon.value == true)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                // The transition is set right after finish so the closing slide runs opposite to
                // the one FileGalleryActivity uses when it opens this screen.
                overridePendingTransition(R.anim.slide_from_left,  R.anim.slide_to_right)
                true
            }
            R.id.launchCamScanner -> {
                // The keyboard is closed before control passes to the other app.
                hideKeyboard()
                launchCamScannerApp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
