/*
 * Screen for creating a new incidence attached to either a work order or a service, whose id
 * arrives as an intent extra. The view model holds the form state and exposes LiveData events;
 * this activity observes them to show messages, launch the camera or the document gallery, enable
 * or disable the save action, and close itself once saving succeeds. Results from the launched
 * screens are routed back through onActivityResult into the view model. The view model is created
 * in onCreate only when one of the two id extras is present, and every later callback reads it.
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
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.qualario.agsconnecteddriver.databinding.ActivityIncidencesNewBinding
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidenceOfType
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModelFactory
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class IncidencesNewActivity : AppCompatActivity() {

    /**
     * Request codes that onActivityResult uses to tell a document-gallery result from a camera
     * result.
     */
    val REQUEST_GET_DOCUMENT: Int = 1
    val REQUEST_TAKE_PHOTO: Int = 2

    private lateinit var viewModel: IncidencesNewViewModel
    private lateinit var binding: ActivityIncidencesNewBinding

    /**
     * Read by onCreateOptionsMenu, so each rebuild of the menu reflects the latest disableSend
     * value.
     */
    private var disableSaveButton : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incidences_new)
        // Gives the binding the activity's lifecycle so LiveData used in layout expressions
        // updates the views.
        binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@IncidencesNewActivity.lifecycle
            }
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The order id is checked first, so if both extras are present the incidence is attached
        // to the work order.
        if(intent.hasExtra("INTENT_KEY_ORDER_ID")) {
            val workOrderId = intent.extras!!.getInt("INTENT_KEY_ORDER_ID")
            initViewModel(IncidenceOfType.WORK_ORDER, workOrderId)
        } else if(intent.hasExtra("INTENT_KEY_SERVICE_ID")) {
            val serviceId = intent.extras!!.getInt("INTENT_KEY_SERVICE_ID")
            initViewModel(IncidenceOfType.SERVICE, serviceId)
        }
    }

    private fun initViewModel(incidenceOfType: IncidenceOfType, incidenceParentId: Int) {
        val viewModelFactory = IncidencesNewViewModelFactory(incidenceOfType, incidenceParentId)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IncidencesNewViewModel::class.java)

        // The pair carries the message text and a flag; a true flag makes closing the snackbar
        // also finish the activity.
        viewModel.infoErrorToUser.observe(this, Observer { pair ->
            pair?.let {
                this.showInfoMessage(pair)
            }
        })
        viewModel.onCameraButtonClicked.observe(this, Observer {
            sendTakePictureIntent()
        })
        viewModel.onDocumentButtonClicked.observe(this, Observer {
            sendDocumentGalleryIntent(FileRepository.Folder.Orders)
        })
        viewModel.onCamScannerButtonClicked.observe(this, Observer {
            sendDocumentGalleryIntent(FileRepository.Folder.CamScanner)
        })
        viewModel.disableSend.observe(this, Observer {
            // Comparing with true treats a null value as "enabled".
            disableSaveButton(it == true)
        })
        viewModel.isIncidenceSaved.observe(this, Observer {
            if (it == true) {
                finishAppDelayed()
            }
        })

        binding.viewModel = viewModel
    }

    private fun saveIncidence() {
        viewModel.saveIncidence()
    }

    private fun sendDocumentGalleryIntent(folder: FileRepository.Folder) {
        val intent = Intent(this, DocumentsGalleryActivity::class.java)
        intent.putExtra("INTENT_KEY_DOCUMENTS_FOLDER", folder.value)
        startActivityForResult(intent, REQUEST_GET_DOCUMENT)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun sendTakePictureIntent() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // Creating the file also stores its path in the view model, before the camera is
                // started.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e("IncidencesNewActivity", "Error occurred while creating the Photo File")
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority is the package name plus ".fileprovider"; FileProvider throws if
                // no provider with that authority is declared.
                val photoUri : Uri = FileProvider.getUriForFile(
                    this,
                    packageName + ".fileprovider"
                    ,
                    it
                )
                // With EXTRA_OUTPUT set, the camera writes the picture into this file, so the
                // result handling does not read image data from the returned intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
        // When getExternalFilesDir returns null, createTempFile falls back to the default
        // temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a random part between prefix and suffix, so two photos taken in
        // the same second still get distinct names.
        var imageFile = File.createTempFile(
            "Imagen_${timeStamp}_",
            ".pdf", /* suffix */
            storageDir /* directory */
        )
        viewModel.setCurrentPhotoPath(imageFile.absolutePath)
        return imageFile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("ServiceStatusDetailAct", "onActivityResult requestCode: $requestCode resultCode $resultCode")
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == REQUEST_TAKE_PHOTO) {
                viewModel.photoImageTaked()
            } else if (requestCode == REQUEST_GET_DOCUMENT) {
                val documentName: String? = data?.extras?.getString("INTENT_KEY_DOCUMENT_NAME")
                // Bundle.getByte returns 0 when the key is missing, so this is null only when the
                // intent or its extras are null.
                val folderValueAsByte : Byte? = data?.extras?.getByte("INTENT_KEY_DOCUMENTS_FOLDER")
                if(documentName != null && folderValueAsByte != null)
                    viewModel.documentAttachmentSelected(documentName, folderValueAsByte)
            }
        }
    }

    private fun disableSaveButton(disable: Boolean) {
        disableSaveButton = disable
        // Forces onCreateOptionsMenu to run again, which reapplies the flag to the save item.
        invalidateOptionsMenu()
    }

    private fun disableMenuItem(item: MenuItem?, disable: Boolean) {
        item?.let {
            it.setEnabled(!disable)
            // An alpha of 130 out of 255 dims the icon to about half opacity; 255 restores it
            // fully.
            it.icon?.alpha = if(disable) 130 else 255
        }
    }

    private fun showInfoMessage(infoAndContext: Pair<String, Boolean>) {
        hideKeyboard()
        // LENGTH_INDEFINITE keeps the message on screen until the user taps the close action.
        val snackbar : Snackbar = Snackbar.make(binding.root, infoAndContext.first, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar", View.OnClickListener {
            snackbar.dismiss()
            if(infoAndContext.second) finish()
        })
        snackbar.show()
    }

    private fun finishAppDelayed() {
        // Finishing is posted 1000 ms later on the root view, so it runs on the main thread after
        // the save result has been observed.
        binding.root.postDelayed({
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }, 1000)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        // If the menu is null, findItem is never called and disableMenuItem receives null, which
        // it ignores.
        disableMenuItem(menu?.findItem(R.id.save), disableSaveButton)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.save -> {
                // The keyboard is hidden before saving so a resulting snackbar is not covered.
                hideKeyboard()
                saveIncidence()
                return true
            }
            // The up arrow closes the screen with the same reverse slide animation used after a
            // successful save.
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
