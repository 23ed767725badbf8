/*
 * Shows one state of a service and lets the user manage its attachments. It reads two ids from the
 * launching intent, builds a view model from them, binds it into the layout, and reacts to the
 * view model's LiveData by opening the document gallery, the camera, the file viewer or a
 * snackbar. Gallery and camera results come back through onActivityResult and are handed to the
 * view model. For the camera, a temp file is created and its path stored in the view model before
 * capture starts. Changes are saved on each pause once the view model exists.
 */
package com.qualario.agsconnecteddriver

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.design.widget.Snackbar
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.MenuItem
import android.view.View

import com.qualario.agsconnecteddriver.databinding.ActivityServiceStateDetailBinding
import com.qualario.agsconnecteddriver.model.ServiceStateFile
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModel
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModelFactory
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ServiceStateDetailActivity : AppCompatActivity() {

    /**
     * Both ids stay 0 when the intent has no extras, and onOpenAttachmentsGallery forwards them as
     * they are.
     */
    var serviceId: Int = 0
    var serviceStateId: Int = 0

    private lateinit var binding: ActivityServiceStateDetailBinding
    private lateinit var viewModel: ServiceStateDetailViewModel
    /**
     * These codes are the only way onActivityResult tells camera results from gallery results; any
     * other code is ignored.
     */
    private val REQUEST_GET_DOCUMENT = 1
    private val REQUEST_TAKE_PHOTO= 2

    /**
     * The confirmation dialog reads viewModel, so this handler needs initViewModel to have run.
     */
    fun onDeleteAttachments(view: View) {
        showDeleteConfirmationDialog()
    }

    fun onOpenAttachmentsGallery(view: View) {
        val intent = Intent(this, FileGalleryActivity::class.java)
        intent.putExtra("INTENT_KEY_SERVICE_ID", serviceId)
        intent.putExtra("INTENT_KEY_SERVICE_STATE_ID", serviceStateId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_state_detail)
        // Points binding at the activity's own lifecycle until initViewModel replaces it with the
        // activity itself, so bound LiveData follows the same lifecycle either way.
        binding.lifecycleOwner = object: LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@ServiceStateDetailActivity.lifecycle
            }
        }

        // initViewModel runs only when the launching intent carries extras. Without them viewModel
        // is never assigned, and any button handler that reads it throws
        // UninitializedPropertyAccessException.
        intent?.let {
            it.extras?.let { extras ->
                serviceId = extras.getInt("INTENT_KEY_SERVICE_ID")
                serviceStateId = extras.getInt("INTENT_KEY_SERVICE_STATE_ID")
                initViewModel(serviceId, serviceStateId)
            }
        }

        // The title is cleared before the toolbar becomes the action bar; the second findViewById
        // returns the same view.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    private fun initViewModel(serviceId: Int, serviceStateId: Int) {

        Log.d("ServiceStatusDetailAct", "initViewModel serviceId " + serviceId + " serviceStateId " + serviceStateId)

        val factory = ServiceStateDetailViewModelFactory(serviceId, serviceStateId)
        // ViewModelProviders keeps one instance per activity across configuration changes, so the
        // factory, and the ids passed to it, are used only when no instance exists yet.
        viewModel = ViewModelProviders.of(this, factory).get(ServiceStateDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Observers use this activity as owner, so they only fire while it is at least started and
        // are removed when it is destroyed.
        viewModel.infoToUser.observe(this, Observer<String> {
            if (it != null) showInfoMessage(it)
        })
        viewModel.selectedAttachment.observe(this, Observer<ServiceStateFile> {
            if (it != null) showAttachmentInfo(it)
        })
        // The Boolean value is never read; any emission, including null, opens the gallery.
        viewModel.onDocumentButtonClicked.observe(this, Observer<Boolean> {
            sendDocumentGalleryIntent(FileRepository.Folder.Orders)
        })
        viewModel.onCameraButtonClicked.observe(this, Observer<Boolean> {
            sendTakePictureIntent()
        })
        viewModel.onCamScannerButtonClicked.observe(this, Observer<Boolean> {
            sendDocumentGalleryIntent(FileRepository.Folder.CamScanner)
        })
        // Completion leaves with the same reverse slide as the back and home handlers.
        viewModel.onServiceStateCompleted.observe(this, Observer<Boolean> {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)        })
    }


    private fun showAttachmentInfo(attachment: ServiceStateFile) {

        Log.d("ServiceStatusDetailActi", "showAttachmentInfo " + attachment)
        val intent = Intent(this, FileViewerActivity::class.java)
        intent.putExtra("INTENT_KEY_SERVICE_ID", attachment.serviceId)
        intent.putExtra("INTENT_KEY_SERVICE_STATE_ID", attachment.stateTypeId)
        intent.putExtra("INTENT_KEY_SERVICE_STATE_FILE_ID", attachment.fileId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun showInfoMessage(info: String) {
        Log.d("ServiceStatusDetailActi", "showInfoMessage " + info)
        this.hideKeyboard()
        // An indefinite snackbar stays until "Cerrar" is tapped or another snackbar replaces it;
        // the keyboard is hidden first so it does not cover it.
        val snackbar: Snackbar = Snackbar.make(binding.root,info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") {
            run {
                snackbar.dismiss()
            }
        }
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        Log.d("ServiceStatusDetailAct", "onActivityResult requestCode: " + requestCode + " resultCode " + resultCode)

        // The camera result carries no data because the photo path was already stored by
        // createImageFile. A document result needs both extras. Bundle.getByte returns 0 for a
        // missing key, so folderType is null only when the intent or its extras are null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                viewModel.photoImageTaked()
            } else {
                if (requestCode == REQUEST_GET_DOCUMENT) {
                    val documentName= intent?.extras?.getString("INTENT_KEY_DOCUMENT_NAME")
                    val folderType= intent?.extras?.getByte("INTENT_KEY_DOCUMENTS_FOLDER")

                    if (documentName != null && folderType != null ) {
                        viewModel.documentAttachmentSelected(documentName, folderType)
                    }
                }
            }
        }
    }

    private fun showDeleteConfirmationDialog() {

        // The count comes from viewModel.serviceStateFilesNumber when the dialog is built;
        // deletion runs only on OK, and the negative button just closes it.
        AlertDialog.Builder(this)
            .setTitle("Borrar adjuntos")
            .setMessage("¿Está seguro de que desea borrar TODOS los adjuntos?" + "\n(Se borrarán " + viewModel.serviceStateFilesNumber + " archivos)")
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteAllAttachments() }
            .setNegativeButton(android.R.string.no) { _, _ -> }
            .setIcon(android.R.drawable.ic_menu_delete).show()
    }

    private fun sendDocumentGalleryIntent(folder: FileRepository.Folder) {

        val intent = Intent(this, DocumentsGalleryActivity::class.java)
        // Both the Orders and CamScanner folders share REQUEST_GET_DOCUMENT, so onActivityResult
        // relies on the returned folder byte to tell them apart.
        intent.putExtra("INTENT_KEY_DOCUMENTS_FOLDER", folder.value)
        startActivityForResult(intent, REQUEST_GET_DOCUMENT)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun sendTakePictureIntent() {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // resolveActivity returns null when no app handles image capture, and then nothing
        // happens; an IOException from createImageFile likewise ends the method without launching
        // anything.
        takePictureIntent.resolveActivity(packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e("NewMessageActivity", "Error occurred while creating the Photo File")
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority is the package name plus ".fileprovider" and must match a
                // FileProvider declared for this app, or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(this, "${packageName}.fileprovider",it)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
        // getExternalFilesDir returns null when external storage is unavailable, and
        // createTempFile then uses the default temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "Imagen_${timeStamp}_", /* prefix */".jpg", /* suffix */storageDir /* directory */
        ).apply {
            // The path is stored in the view model before the camera starts so photoImageTaked can
            // find the file later; this step also needs viewModel to be initialized.
            viewModel.setCurrentPhotoPath(absolutePath)
        }
    }

    override fun onPause() {
        super.onPause()

        // The isInitialized check skips saving when the intent had no extras and viewModel was
        // never assigned.
        if (::viewModel.isInitialized) viewModel.saveServiceStateChanges()
    }

    /**
     * Back skips the superclass handler and finishes directly so it can apply the reverse slide
     * animation.
     */
    override fun onBackPressed() {

        this.finish()
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item falls to the else branch and is passed to the superclass.
        return when(item?.itemId) {
            android.R.id.home -> {
                this.finish()
                this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }
}
