/*
 * Screen for the info of one service, identified by the integer in the INTENT_KEY_SERVICE_ID
 * extra. onCreate inflates the binding and reads that id. Only then does it build a
 * ServiceInfoViewModel through a factory carrying the id, bind it to the layout and observe two of
 * its LiveData streams. Messages from the view model show in a snackbar that stays until closed,
 * and the view model's saveServiceInfos runs on every pause. Back and the toolbar's up button both
 * close the screen with the same slide animation.
 */
package com.qualario.agsconnecteddriver.ui.serviceinfo

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.MenuItem
import android.widget.EditText

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ActivityServiceInfoBinding
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.qualario.agsconnecteddriver.utils.extension.placeCursorToEnd

class ServiceInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServiceInfoBinding
    private lateinit var viewModel: ServiceInfoViewModel
    var serviceId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_info)

        binding.lifecycleOwner = this

        val extras = intent?.extras
        // With no extras, initViewModel never runs, so viewModel stays uninitialized and the
        // layout has no view model.
        if (extras != null) {
            serviceId = extras.getInt("INTENT_KEY_SERVICE_ID")
            initViewModel(serviceId)
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel(serviceId: Int) {
        val factory = ServiceInfoViewModelFactory(serviceId)
        viewModel = ViewModelProviders.of(this, factory).get(ServiceInfoViewModel::class.java)

        binding.viewModel = viewModel

        binding.lifecycleOwner = this

        // Each change of this count moves the cursor in the first confirm field to the end of its
        // text.
        viewModel.infoItem1ConfirmCount.observe(this, Observer {
            findViewById<EditText>(R.id.etInfoItemConfirm1).placeCursorToEnd()
        })

        viewModel.infoToUser.observe(this, Observer { text ->
            text?.also { showInfoMessage(it) }
        })
    }

    private fun showInfoMessage(info: String) {
        Log.d("ServiceInfoActivity", "showInfoMessage $info")
        // The keyboard is hidden first so it does not cover the snackbar.
        hideKeyboard()
        // LENGTH_INDEFINITE keeps the message visible until the user taps the "Cerrar" action.
        Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE).apply {
            setAction("Cerrar") { dismiss() }
            show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check covers launches without extras, where there is no view model to
        // save.
        if (::viewModel.isInitialized) viewModel.saveServiceInfos()
    }

    override fun onBackPressed() {
        finish()
        // The transition is set after finish so the closing screen slides out to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's up arrow does the same as back instead of navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
