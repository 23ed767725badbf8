/*
 * Records a refueling. The user types or steps an amount and a liter count, picks partial or full
 * on a toggle, and can attach a camera photo or a document chosen in a gallery screen. Each input
 * writes straight into RefuelingViewModel LiveData, and the activity observes that view model's
 * LiveData to show alerts and the attachment thumbnail. The save menu item calls
 * viewModel.saveRefueling, and its outcome arrives through isRefuelingSaved, which closes the
 * screen after a success alert. Leaving through back or home asks for confirmation while
 * viewModel.refuelingPending() is true.
 */
package com.qualario.agsconnecteddriver.ui.refueling

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.qualario.agsconnecteddriver.DocumentsGalleryActivity
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ActivityRefuelingBinding
import com.qualario.agsconnecteddriver.repository.FileRepository
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import com.tapadoo.alerter.Alerter
import com.tapadoo.alerter.OnHideAlertListener
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class RefuelingActivity : AppCompatActivity() {

    var serviceId: Int = 0
    var serviceStateId: Int = 0
    /**
     * onActivityResult compares the returned code with these two constants to choose between
     * handling a gallery document and a camera photo.
     */
    val REQUEST_GET_DOCUMENT = 1
    val REQUEST_TAKE_PHOTO = 2
    /**
     * Assigned in initViewModel; createImageFile and every input listener read it, so they depend
     * on onCreate having run initViewModel.
     */
    private lateinit var viewModel: RefuelingViewModel
    private lateinit var binding: ActivityRefuelingBinding
    /**
     * Read only when the options menu is built, to enable or dim the save item.
     */
    private var disableSaveButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_refueling);
        binding.setLifecycleOwner(LifecycleOwner { lifecycle });

        title = "Repostaje"
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setHomeAsUpIndicator(R.drawable.home);

        // The gallery screen opens on the chosen folder, and its result returns under
        // REQUEST_GET_DOCUMENT.
        findViewById<Button>(R.id.btnRecent)?.setOnClickListener { v ->
            sendDocumentGalleryIntent(FileRepository.Folder.Documents)
        }

        findViewById<Button>(R.id.btnOpenCamScanner)?.setOnClickListener{
            sendDocumentGalleryIntent(FileRepository.Folder.CamScanner)
        }

        // The camera button and the image view both start the same capture flow.
        findViewById<Button>(R.id.btnCamera)?.setOnClickListener{
            sendTakePictureIntent()
        }

        findViewById<ImageView>(R.id.ivImage)?.setOnClickListener{
            sendTakePictureIntent()
        }

        initViewModel();
    }

    private fun initViewModel() {

        // ViewModelProviders returns the same instance across configuration changes, so entered
        // values survive a rotation.
        viewModel = ViewModelProviders.of(this).get(RefuelingViewModel::class.java)

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // init runs before any observer is attached or any field listener can write to the view
        // model.
        viewModel.init()

        // Every emission shows the missing-amount alert, whatever its value, including false or
        // null.
        viewModel.paramsRequired.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                Alerter.create(this@RefuelingActivity)
                        .setText("Es necesario indicar el Importe")
                        .setBackgroundColorRes(R.color.service_incident)
                        .setIcon(R.drawable.gas_station)
                        .setIconColorFilter(0) // Optional - Removes white tint
                        .setDuration(3000)
                        .show()
            }
        })

        // true shows a two-second success alert and then closes the screen. false or null shows
        // the error alert and keeps the user's input.
        viewModel.isRefuelingSaved.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                if (b == true) {
                    Alerter.create(this@RefuelingActivity)
                            .setText("Repostaje añadido correctamente")
                            .setBackgroundColorRes(R.color.colorAccent)
                            .setIcon(R.drawable.gas_station)
                            .setIconColorFilter(0) // Optional - Removes white tint
                            .setDuration(2000)
                            .setOnHideListener( object : OnHideAlertListener {
                                // Closing is deferred to the hide callback so the success message
                                // stays visible for its full duration.
                                override fun onHide() {
                                    finish()
                                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                                }
                            })
                            .show()
                } else {
                    Alerter.create(this@RefuelingActivity)
                            .setText("No se ha podido añadir el repostaje. Compruebe su conexión a Internet.")
                            .setBackgroundColorRes(R.color.service_incident)
                            .setIcon(R.drawable.gas_station)
                            .setIconColorFilter(0) // Optional - Removes white tint
                            .setDuration(4000)
                            .show()
                }
            }
        })

        // Amount field: the minus and plus buttons step by 5, and "0.#" keeps at most one decimal,
        // so 20.0 shows as "20" and 17.5 as "17.5".
        findViewById<EditText>(R.id.pickedValue)?.let { p ->

            val decimalFormat = DecimalFormat("0.#")

            findViewById<FrameLayout>(R.id.pickedMinus)?.setOnClickListener {
                // Commas become dots so "12,5" parses as 12.5. Text that does not parse makes the
                // button do nothing.
                val oldValue = p.text.toString().replace(",", ".").toDoubleOrNull()
                oldValue?.let {
                    var newBill = (oldValue - 5)
                    // The amount is clamped at zero, for example 3.5 - 5 = -1.5 becomes "0".
                    if (newBill < 0) newBill = 0.0
                    // setText fires the TextWatcher below, so viewModel.bill is updated too.
                    // DecimalFormat follows the default locale, and a comma it writes is turned
                    // back into a dot on the next parse.
                    p.setText(decimalFormat.format(newBill))
                }
            }

            findViewById<FrameLayout>(R.id.pickedPlus)?.setOnClickListener {
                val oldValue = p.text.toString().replace(",", ".").toDoubleOrNull()
                oldValue?.let {
                    // Plus has no upper bound.
                    var newBill = (oldValue + 5)
                    p.setText(decimalFormat.format(newBill))
                }
            }

            p.addTextChangedListener( object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Text that does not parse, including an empty field, clears viewModel.bill.
                    viewModel.bill.value = s.toString().replace(",", ".").toDoubleOrNull()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Liters field: the value is a whole number stepped by 10. "12,5" becomes "12.5", which
        // toIntOrNull rejects, so the buttons ignore decimals.
        findViewById<EditText>(R.id.litersPickedValue)?.let { p ->

            val integerFormat = DecimalFormat("0")

            findViewById<FrameLayout>(R.id.litersPickedMinus)?.setOnClickListener {
                val oldValue = p.text.toString().replace(",", ".").toIntOrNull()
                oldValue?.let {
                    var newLiters = (oldValue - 10)
                    // Clamped like the amount, so 7 - 10 = -3 becomes 0.
                    if (newLiters < 0) newLiters = 0
                    p.setText(integerFormat.format(newLiters))
                }
            }

            findViewById<FrameLayout>(R.id.litersPickedPlus)?.setOnClickListener {
                val oldValue = p.text.toString().replace(",", ".").toIntOrNull()
                oldValue?.let {
                    var newLiters = (oldValue + 10)
                    p.setText(integerFormat.format(newLiters))
                }
            }

            p.addTextChangedListener( object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // As with the bill, unparsable text clears the liters value.
                    viewModel.liters.value = s.toString().replace(",", ".").toIntOrNull()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        findViewById<ToggleSwitch>(R.id.partialSwitch)?.let { p ->

            p.setCheckedPosition(0)
            p.setOnChangeListener( object : ToggleSwitch.OnChangeListener {
                /**
                 * when callback is fired, position indicates the index of switch´s zone on which touch occurred as a Zero based int value.
                 * For example, in case of 2 position switch - 0 will be returned for leftmost switch position and 1 will be returned for
                 * rightmost switch position.
                 *
                 * @param position Current toggle switch´s zone as Zero based int value.
                 */
                override fun onToggleSwitchChanged(position: Int) {
                    // Only position 1, the right-hand zone, marks the refueling as partial. Any
                    // other position means full.
                    viewModel.partial.value = (position == 1)
                }
            })
        }

        // Shows the attachment the view model loaded, from either the camera photo or a picked
        // document.
        viewModel.attachmentImage.observe(
                this,
                object : Observer<Bitmap> {
                    override fun onChanged(bitmap: Bitmap?) {
                        bitmap?.let {
                            Log.d("RefuelingActivity", "attachmentImageUri bitmap = " + bitmap.byteCount )
                        }
                        // A null bitmap clears the previous thumbnail.
                        findViewById<ImageView>(R.id.ivBill)?.setImageBitmap(bitmap)
                    }
                }
        )
    }

    /**
     * Back goes through finishRequest, so pending data triggers the discard prompt instead of
     * closing at once.
     */
    override fun onBackPressed() {
        finishRequest()
    }

    /**
     * The gallery is expected to reply with the document name and the folder under the keys that
     * onActivityResult reads.
     */
    private fun sendDocumentGalleryIntent(folder: FileRepository.Folder) {
        val intent = Intent(this, DocumentsGalleryActivity::class.java)
        intent.putExtra("INTENT_KEY_DOCUMENTS_FOLDER", folder.value)

        startActivityForResult(intent, REQUEST_GET_DOCUMENT)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /**
     * File.createTempFile adds random characters between the prefix and the suffix, so two photos
     * taken in the same second still get distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                "Imagen_${timeStamp}_",  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        )

        // The file's Uri is stored before the camera opens, so photoImageTaked can find the
        // written image afterwards.
        viewModel.setCurrentPhotoPath(Uri.fromFile(image))
        return image
    }

    /**
     * If no camera app resolves the intent, or the file cannot be created, nothing is launched and
     * the user gets no message.
     */
    private fun sendTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    Log.e ("IncidencesNewActivity", "Error occurred while creating the Photo File")
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {

                    // The camera app receives a content Uri, and the authority must match a
                    // FileProvider declared under "<package>.fileprovider".
                    val photoURI: Uri = FileProvider.getUriForFile(
                            this,
                            "${getPackageName()}.fileprovider",
                            it
                    )
                    // With EXTRA_OUTPUT the camera writes the full image to that file, so the
                    // photo result is read from the stored path and not from the returned data.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("ServiceStatusDetailAct", "onActivityResult requestCode: ${requestCode} resultCode ${resultCode}")
        // Cancelled or failed results are ignored, and any earlier attachment stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                viewModel.photoImageTaked()
            } else if (requestCode == REQUEST_GET_DOCUMENT) {
                val docName = data?.extras?.getString("INTENT_KEY_DOCUMENT_NAME")
                // getByte yields a number whenever the extras bundle exists, so this branch mainly
                // depends on the extras and the document name being present.
                val folder = data?.extras?.getByte("INTENT_KEY_DOCUMENTS_FOLDER")
                if(docName!= null && folder != null) {
                    viewModel.documentAttachmentSelected(docName, folder)
                }
            }
        }
    }

    private fun disableMenuItem(item: MenuItem?, disable: Boolean) {
        item?.setEnabled(!disable)
        // A disabled item is drawn at alpha 130 of 255 so it looks dimmed. An enabled item is
        // drawn fully opaque.
        item?.icon?.setAlpha(if(disable) 130 else 255)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        // The save item's enabled state is applied each time the menu is built.
        disableMenuItem(menu?.findItem(R.id.save), disableSaveButton)
        return true;
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar home arrow follows the same discard check as the back button.
            android.R.id.home -> {
                finishRequest()
                return true;
            }
            R.id.save -> {
                // The keyboard is closed and the save is started. Success or failure is reported
                // through the isRefuelingSaved observer, not through a return value here.
                hideKeyboard()
                viewModel.saveRefueling()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishRequest() {
        // With unsaved data the prompt stays up for ten seconds. If it times out, the screen stays
        // open exactly as if "No" were tapped.
        if (viewModel.refuelingPending()) {
            Alerter.create(this)
                    .setText("¿Desea descartar el repostaje actual?")
                    .setBackgroundColorRes(R.color.service_incident)
                    .setIcon(R.drawable.gas_station)
                    .setIconColorFilter(0) // Optional - Removes white tint
                    .setDuration(10000)
                    .addButton("Sí",  R.style.ButtonAlerter, View.OnClickListener {
                        finish()
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                    })
                    .addButton("No",  R.style.ButtonAlerter, View.OnClickListener {
                        // Only the prompt is dismissed, and the user stays on the screen with the
                        // entered values.
                        Alerter.hide()
                    })
                    .show()
        } else {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }
}
