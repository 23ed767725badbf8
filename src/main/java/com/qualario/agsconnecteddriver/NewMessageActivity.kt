/*
 * Lets the user compose a message, pick a receiver and attach a document, a camera photo or a PDF,
 * handing each result to NewMessageViewModel. The view model drives the screen through LiveData:
 * it reports info text, send outcomes and button clicks, and the activity reacts by starting other
 * activities for results or updating the send menu item. Results return in onActivityResult, are
 * filtered by request code and passed back to the view model. The disableSendButton flag is shared
 * state that is read whenever invalidateOptionsMenu rebuilds the menu.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.design.widget.Snackbar
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityNewMessageBinding
import com.qualario.agsconnecteddriver.model.Receiver
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class NewMessageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewMessageBinding
    private val REQUEST_GET_DOCUMENT = 1
    private val REQUEST_TAKE_PHOTO = 2
    /**
     * With a value of 0, this code is told apart from the other two only by its number in the when
     * of onActivityResult.
     */
    private var REQUEST_GET_RECEIVER = 0
    private lateinit var viewModel: NewMessageViewModel
    /**
     * Read in onCreateOptionsMenu, so a change shows only after the menu is invalidated.
     */
    private var disableSendButton : Boolean = false


    /**
     * Activity lifecycle events
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("NewMessageActivity", "LOG onCreateNewMessageActivity")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_message)

        binding.setLifecycleOwner(this)

        viewModel = ViewModelProviders.of(this).get(NewMessageViewModel::class.java)

        // Observing bi-directional model data changes for user information.
        viewModel.infoToUser.observe(this, Observer { info -> info?.let { showInfoMessage(it) } })
        // A true value means the send succeeded. False or null re-enables the send item, so the
        // user can retry after sendMessage disabled it.
        viewModel.isMessageSent.observe(this, Observer { it -> when (it) {
            true -> {
                setResult(RESULT_OK)
                // The one-second delay keeps the screen up briefly after success before it closes
                // with the reverse slide.
                binding.root.postDelayed({
                    this@NewMessageActivity.finish()
                    this@NewMessageActivity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                }, 1_000)
            }
            else -> {
                disableSendButton(false)
            }
        } })


        // Observing button clicks from the view model.
        viewModel.onReceiversButtonClicked.observe(this, Observer{ sendMessageReceiversIntent()})
        viewModel.onDocumentButtonClicked.observe(this, Observer{ sendDocumentsGalleryIntent(FileRepository.Folder.Documents)})
        viewModel.onCameraButtonClicked.observe(this, Observer{ sendTakePictureIntent()})
        viewModel.onCamScannerButtonClicked.observe(this, Observer{ sendDocumentsGalleryIntent(FileRepository.Folder.CamScanner)})
        // Setting the view model for the bindings
        binding.setViewModel(viewModel)

        // Show an arrow on the left of the Action Bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Nuevo Mensaje"
        // Defaults the result to cancelled, so a caller sees RESULT_OK only after the send-success
        // observer replaces it.
        setResult(RESULT_CANCELED)

        // Check for a receiver id from the intent and set the correspondent object.
        val intentExtras : Bundle? = intent.extras
        if (intentExtras != null) {
            // Bundle.getInt returns 0 when the key is absent. Any intent carrying extras therefore
            // passes a receiver id, which is 0 without "RECEIVER".
            val receiverId = intentExtras.getInt("RECEIVER")
            viewModel.setReceiverId(receiverId)
        }



        // Get the URI from a PDF attachment passed in the intent.
        if(intent.hasExtra("INTENT_KEY_NEW_MESSAGE_ATTACHMENT_URI")){
            val bundle : Bundle = intent.extras!!
            val uri : Uri? = bundle.getParcelable("INTENT_KEY_NEW_MESSAGE_ATTACHMENT_URI")

            uri?.let {
                contentResolver.openInputStream(it)?.let { stream ->
                    val byteStream : ByteArray = stream.use { it.readBytes() }
                    viewModel.pdfAttachmentReceived(uri, byteStream)

                }
            }
        }
    }




    /**
     * Overrides the default back behaviour only to play the reverse slide animation on close.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Options menu for the application
     */

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_newmessage, menu)
        // Runs on every menu rebuild, so the send item always reflects the current flag.
        disableMenuItem(menu?.findItem(R.id.sendMessage), disableSendButton)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Forces the menu to rebuild after any selection.
        invalidateOptionsMenu()
        when (item?.itemId) {
            android.R.id.home -> {
                finishActivity()
                return true
            }
            R.id.sendMessage -> {
                hideKeyboard()
                sendMessage()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Intents that are send from this activity to other activities
     */


    private fun sendMessageReceiversIntent() {
        val intent = Intent(this, MessageReceiversActivity::class.java)
        startActivityForResult(intent, REQUEST_GET_RECEIVER)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun sendDocumentsGalleryIntent(folder : FileRepository.Folder) {

        val intent = Intent(this, DocumentsGalleryActivity::class.java)
        intent.putExtra("INTENT_KEY_DOCUMENTS_FOLDER", folder.value)
        startActivityForResult(intent, REQUEST_GET_DOCUMENT)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * Nothing happens if no camera app resolves the intent or the file cannot be created. Only the
     * logged error marks the failure.
     */
    private fun sendTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


        takePictureIntent.resolveActivity(packageManager)?.also {

            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                Log.e("NewMessageActivity", "Error occurred while creating the Photo File")
                null
            }

            // Continue if the File was successfully created
            photoFile?.also {
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(this,"$packageName.fileprovider",it)
                // The camera writes to this URI, so the result intent carries no image. The view
                // model relies on the path saved in createImageFile instead.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
        // When this returns null, createTempFile falls back to the system temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("Imagen_${timeStamp}_", ".jpg", storageDir).apply {
            // Remember the photo path in the view model
            viewModel.setCurrentPhotoPath(absolutePath)
        }
    }



    /**
     * Methods to handle the UI
     */


    private fun disableSendButton(disable : Boolean) {
        disableSendButton = disable
        invalidateOptionsMenu()
    }

    /**
     * Alpha 130 dims the icon, and 255 restores it to fully opaque.
     */
    private fun disableMenuItem(menuItem: MenuItem?, disable : Boolean){
        menuItem?.setEnabled(!disable)
        val menuIcon: Drawable? = menuItem?.icon
        menuIcon?.alpha = if(disable) 130 else 255
    }

    private fun sendMessage() {
        // Disabling before the call blocks repeat taps until the view model reports the outcome
        // through isMessageSent.
        disableSendButton(true)
        viewModel.onSendMessageClicked(binding.etMessageText.text.toString())
    }

    /**
     * An indefinite Snackbar stays until the user taps the close action. Hiding the keyboard first
     * keeps it visible.
     */
    private fun showInfoMessage(info: String) {
        hideKeyboard()
        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    private fun finishActivity() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Log.d("", "onActivityResult requestCode: $requestCode resultCode $resultCode")
        // Cancelled or failed child activities leave the view model untouched.
        if(resultCode != RESULT_OK) return

        when(requestCode){
            REQUEST_GET_RECEIVER -> {
                if (intent != null && intent.hasExtra("RECEIVER_KEY")) {
                    // The receiver picker must return a Receiver parcelable under this key. The
                    // hasExtra check skips results without it.
                    val receiver : Receiver = intent.getParcelableExtra("RECEIVER_KEY")
                    viewModel.setReceiver(receiver)
                }
            }
            REQUEST_TAKE_PHOTO -> {
                viewModel.photoImageTaked()
            }
            REQUEST_GET_DOCUMENT -> {
                val documentFileName : String? = intent?.extras?.getString("INTENT_KEY_DOCUMENT_NAME")
                // getByte defaults to 0 when the key is missing, so folder is null only when the
                // extras themselves are null. It is read back as the byte sent in
                // sendDocumentsGalleryIntent.
                val folder : Byte? = intent?.extras?.getByte("INTENT_KEY_DOCUMENTS_FOLDER")

                // Both a name and a folder are required. Otherwise the selection is ignored
                // silently.
                if(documentFileName != null && folder != null) viewModel.documentAttachmentSelected(documentFileName,folder)
            }
        }
    }
}
