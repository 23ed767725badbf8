/*
 * Shows and edits the box counts of one service. The service id read from the intent extras keys
 * the view model factory, and the resulting view model is bound to the layout. Its picked and
 * delivered box values keep the cursor of their fields at the end, and its info messages appear as
 * a snackbar. The counts are saved whenever the activity pauses. When the intent has no extras, no
 * view model is created, so everything that touches it must stay behind the initialization check
 * used in onPause.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityBoxesBinding
import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModel
import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModelFactory
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.qualario.agsconnecteddriver.utils.extension.placeCursorToEnd
import android.support.v7.widget.Toolbar
import android.widget.EditText

/**
 * Each of these properties runs a fresh findViewById lookup every time it is read, so it only
 * works after setContentView in onCreate.
 */
private val BoxesActivity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
private val BoxesActivity.etPickedBoxes get() = findViewById<EditText>(R.id.etPickedBoxes)
private val BoxesActivity.npDeliveredBoxes get() = findViewById<EditText>(R.id.npDeliveredBoxes)

class BoxesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBoxesBinding
    // These stay 0 when the intent carries no extras; Bundle.getInt also returns 0 for a missing
    // key.
    var serviceId : Int = 0
    var serviceStateId : Int = 0
    private lateinit var viewModel: BoxesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_boxes)
        binding.setLifecycleOwner { this@BoxesActivity.lifecycle }

        // initViewModel runs only here, so without extras the lateinit viewModel is never
        // assigned.
        intent?.extras?.let {
            serviceId = it.getInt("INTENT_KEY_SERVICE_ID")
            serviceStateId = it.getInt("INTENT_KEY_SERVICE_STATE_ID")
            initViewModel(serviceId)
        }

        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel(serviceId: Int) {

        val viewModelFactory = BoxesViewModelFactory(serviceId)
        // ViewModelProviders returns the existing instance after a configuration change, so the
        // factory's serviceId only matters on first creation.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BoxesViewModel::class.java]
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)

        // asegura que el cursor queda al final del texto del campo cuando se modifica por código la propiedad
        viewModel.pickedBoxes.observe(this, Observer{etPickedBoxes.placeCursorToEnd()})
        viewModel.deliveredBoxes.observe(this, Observer{npDeliveredBoxes.placeCursorToEnd()})

        // mensaje con errores de validación
        viewModel.infoToUser.observe(this, Observer { info: String? -> if (info != null) showInfoMessage(info) })
    }

    // The snackbar is indefinite, so it stays until the user taps "Cerrar"; the keyboard is hidden
    // first so it does not cover the message.
    private fun showInfoMessage(info: String) {
        Log.d("BoxesActivity", "showInfoMessage "+info)
        hideKeyboard()
        val snackbar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("Cerrar") { snackbar.dismiss() }
        snackbar.show()
    }

    // When a view model exists, boxes are saved every time the activity leaves the foreground, including after finish.
    override fun onPause() {
        super.onPause()
        // The isInitialized check avoids an UninitializedPropertyAccessException when the activity
        // was opened without extras.
        if (::viewModel.isInitialized) viewModel.saveBoxes()
    }

    override fun onBackPressed() {
        // The transition override must follow finish() to replace the default exit animation.
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            android.R.id.home -> { // botón volver o flecha atrás
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right); // transición al salir
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
