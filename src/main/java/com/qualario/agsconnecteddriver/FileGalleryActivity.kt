/*
 * Lists the files attached to one service state and lets the user attach more from a document
 * folder, a scanner folder or the camera. onCreate takes the service and service-state ids from
 * the intent extras and builds the view model. Whenever the view model publishes file ids, a
 * FolderGalleryFragment for the Orders folder is swapped into the container, and its messages
 * appear as snackbars. Document and scanner picks go through DocumentsGalleryActivity, while
 * camera shots are written to a file whose path is handed to the view model before the camera
 * starts. onActivityResult reports either outcome back to the view model, and only on RESULT_OK.
 */
package com.qualario.agsconnecteddriver

import android.annotation.SuppressLint
import android.app.Activity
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
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ActivityFileGalleryBinding
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel
import com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModelFactory
import com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryFragment
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class FileGalleryActivity: AppCompatActivity() {

    private lateinit var binding: ActivityFileGalleryBinding
    private lateinit var viewModel: FileGalleryViewModel
    /**
     * Request codes tell onActivityResult which flow returned; document and scanner picks share
     * REQUEST_GET_DOCUMENT, because the chosen folder comes back in the result itself.
     */
    private val REQUEST_GET_DOCUMENT = 1
    private val REQUEST_TAKE_PHOTO = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_gallery)
        binding.lifecycleOwner = this

        // initViewModel runs only when the intent has extras; getInt yields 0 for a missing key,
        // so extras without these keys build a view model for ids 0 and 0.
        intent?.let { params ->
            params.extras?.let { extras ->
                initViewModel(extras.getInt("INTENT_KEY_SERVICE_ID"), extras.getInt("INTENT_KEY_SERVICE_STATE_ID"))
            }
        }

        // This is set after initViewModel, so the window shows this fixed title.
        title = "Documentos Adjuntos"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel(serviceId: Int, serviceStateId: Int) {
        Log.d("FileGalleryActi", "initViewModel serviceId $serviceId serviceStateId $serviceStateId")
        val factory = FileGalleryViewModelFactory(serviceId, serviceStateId)
        viewModel = ViewModelProviders.of(this, factory).get(FileGalleryViewModel::class.java)
        binding.viewModel = viewModel

        viewModel.infoToUser.observe(this, Observer {
            it?.let { showInfoMessage(it) }
        })

        viewModel.serviceStateFilesIds.observe(this, Observer {
            // Each emission builds a new fragment and replaces whatever is in fragmentContainer,
            // so the list shown always follows the latest ids.
            it?.let { showGalleryFragment(it) }
        })
    }

    /**
     * The View parameter is unused; the three button handlers differ only in which flow they
     * start.
     */
    fun onDocumentButtonClicked(view: View) {
        sendDocumentsGalleryIntent(FileRepository.Folder.Documents)
    }

    fun onCameraButtonClicked(view: View) {
        sendTakePictureIntent()
    }

    fun onCamScannerButtonClicked(view: View) {
        sendDocumentsGalleryIntent(FileRepository.Folder.CamScanner)
    }

    private fun showGalleryFragment(filesIds: List<String>) {
        val folderGalleryFragment = FolderGalleryFragment.newInstance(FileRepository.Folder.Orders, filesIds)
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, folderGalleryFragment)
                        .commit()
    }

    private fun sendDocumentsGalleryIntent(folder: FileRepository.Folder) {
        val intent = Intent(this, DocumentsGalleryActivity::class.java)
        intent.putExtra("INTENT_KEY_DOCUMENTS_FOLDER", folder.value)
        // The folder travels as its byte value, which DocumentsGalleryActivity maps back to a
        // Folder and returns along with the selection.
        startActivityForResult(intent, REQUEST_GET_DOCUMENT)

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun sendTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no activity can handle the capture intent, nothing is launched and no message is
        // shown.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // An IOException while creating the file is logged and becomes null, which skips the
            // launch below.
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                Log.e("NewMessageActivity", "Error occurred while creating the Photo File")
                null
            }

            photoFile?.also {
                // The camera app receives a content URI from FileProvider rather than the raw
                // path; the authority is the package name plus ".fileprovider", and getUriForFile
                // throws if no matching provider covers the file.
                val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "$packageName.fileprovider",
                        it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The pattern gives day, month and four-digit year, an underscore, then hours, minutes and
        // seconds; createTempFile adds its own unique characters between the prefix and ".jpg", so
        // two shots in the same second get different names.
        val timeStamp: String = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
        // getExternalFilesDir can return null, and createTempFile then falls back to the default
        // temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("Imagen_${timeStamp}_", ".jpg", storageDir).apply {
            // The path is stored before the camera starts: photoImageTaked takes no argument, so
            // the view model must already hold the path when the camera returns.
            viewModel.setCurrentPhotoPath(this.absolutePath)
        }
    }

    private fun showInfoMessage(info: String) {
        Log.d("FileGalleryActi", "showInfoMessage $info")
        // The keyboard is closed so it does not cover the indefinite snackbar.
        hideKeyboard()
        val snackBar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction("Cerrar") {
            snackBar.dismiss()
        }
        snackBar.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left,  R.anim.slide_to_right)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("", "onActivityResult requestCode: $requestCode resultCode $resultCode")
        // Cancelled or failed results from either flow are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                viewModel.photoImageTaked()
            }

            if (requestCode == REQUEST_GET_DOCUMENT) {
                val documentSelected = data?.extras?.getString("INTENT_KEY_DOCUMENT_NAME")
                // Bundle.getByte returns 0 when the key is missing, so folderSelected is null only
                // when the result has no extras at all.
                val folderSelected = data?.extras?.getByte("INTENT_KEY_DOCUMENTS_FOLDER")

                // The view model hears of the attachment only when both the name and the folder
                // are present.
                documentSelected?.let { docName ->
                    folderSelected?.let { folder ->
                        viewModel.documentAttachmentSelected(docName, folder)
                    }
                }
            }
        }
    }

}
