package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem

import com.qualario.agsconnecteddriver.databinding.ActivityIncidencesBinding
import com.qualario.agsconnecteddriver.model.Incidence
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.common.SpeedyLinearLayoutManager
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModelFactory
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

class IncidencesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIncidencesBinding
    private lateinit var viewModel: IncidencesViewModel

    private var disableNewIncidenceMenuItem: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_incidences)

        with(binding.rvIncidences) {
            layoutManager = SpeedyLinearLayoutManager(this@IncidencesActivity, LinearLayoutManager.VERTICAL, false)
        }

        with(binding.rvIncidences) {
            itemAnimator = SlideInUpItemAnimator()
        }

        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        binding.lifecycleOwner = this

        if (intent.hasExtra("INTENT_KEY_ORDER_ID") &&
                intent.hasExtra("INTENT_KEY_SERVICE_ID")) {
            initViewModel(
                    intent.extras!!.getInt("INTENT_KEY_ORDER_ID"),
                    intent.extras!!.getInt("INTENT_KEY_SERVICE_ID"))
        } else if(intent.hasExtra("INTENT_KEY_ORDER_ID")) {
            // 0 stands for no service here; openIncidence relies on that value.
            initViewModel(intent.extras!!.getInt("INTENT_KEY_ORDER_ID"), 0)
        }

        findViewById<Toolbar>(R.id.toolbar).title = ""

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel(orderId: Int, serviceId: Int) {
        val viewModelFactory = IncidencesViewModelFactory(orderId, serviceId)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IncidencesViewModel::class.java)

        with(binding) {
            // Inside with(binding), a bare viewModel means the binding's property, so the
            // activity's field needs the qualified this@IncidencesActivity.
            viewModel = this@IncidencesActivity.viewModel
        }

        val lifecycleOwner = this

        viewModel.infoToUser.observe(lifecycleOwner, Observer<String> { infoToUser ->
            infoToUser?.let {
                showInfoMessage(infoToUser)
            }
        })

        viewModel.incidenceSelected.observe(lifecycleOwner, Observer<Incidence> { incidence ->
            incidence?.let {
                // Only incidences with an attached file open the viewer; sendIntentOpenDocument
                // also skips an empty id.
                if(it.fileId != null) {
                    sendIntentOpenDocument(incidence)
                }
            }
        })

        viewModel.disableButtonNewIncidence.observe(lifecycleOwner, Observer<Boolean> {
            // A null value counts as false, so the item stays enabled until the view model says
            // otherwise.
            disableNewIncidenceMenuItem(it == true)
        })
    }

    private fun sendIntentOpenDocument(incidence: Incidence) {
        if(!incidence.fileId.isNullOrEmpty()) {
            startActivity(Intent(this, FileViewerActivity::class.java)
                    .putExtra("INTENT_KEY_SERVICE_STATE_ID", incidence.id)
                    .putExtra("INTENT_KEY_INCIDENCE_FILE_ID", incidence.fileId))
        }
    }

    /**
     * Show info message as Snack Bar
     * @param info Message string to show in Snack bar
     */
    private fun showInfoMessage(info: String) {
        // The keyboard is hidden so it does not cover the message.
        hideKeyboard()

        // LENGTH_INDEFINITE keeps the message on screen until the user taps "Cerrar".
        Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE).apply {
            setAction("Cerrar") {
                dismiss()
            }
            show()
        }
    }

    private fun openIncidence() {
        val intent = Intent(this, IncidencesNewActivity::class.java)

        // A serviceId of 0 means the screen was opened with only an order id, so the new incidence
        // is tied to the order instead of the service.
        if(viewModel.serviceId != 0){
            intent.putExtra("INTENT_KEY_SERVICE_ID", viewModel.serviceId)
        }
        else {
            intent.putExtra("INTENT_KEY_ORDER_ID", viewModel.orderId)
        }

        startActivity(intent)
    }

    /**
     * Disable menu item for make a new incidence if is true
     * @param disable Flag to indicate if the menu item is disable or enable
     */
    private fun disableNewIncidenceMenuItem(disable: Boolean) {
        // The flag is kept because the menu is rebuilt from scratch each time;
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, and that reads this flag.
        disableNewIncidenceMenuItem = disable

        /* execute onCreateOptionsMenu */
        invalidateOptionsMenu()
    }

    /**
     * Disable menu item for make a new incidence if is true
     * @param menu Menubar at top of the activity
     * @param disableIncidenceButtons Flag to indicate if the menu item is disable or enable
     */
    private fun disableNewIncidenceMenuItem(menu: Menu?, disableIncidenceButtons: Boolean) {
        disableMenuItem(menu?.findItem(R.id.incidenceNew), disableIncidenceButtons)
    }

    /**
     * Disable menu item if is true
     * @param item Menu item for disable/enable
     * @param disable Flag to indicate if the menu item is disable or enable
     */
    private fun disableMenuItem(item: MenuItem?, disable: Boolean) {
        item?.isEnabled = !disable
        // 130 of 255 is about 51% opacity, which greys the icon out while it stays visible.
        item?.icon?.alpha = if(disable) 130 else 255  // 50%
    }

    /**
     * Inflate and show toolbar menu
     * @param menu Menubar at top of the activity
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_incidences_activity, menu)

        // setOptionalIconsVisible is only on MenuBuilder; any exception is swallowed, so the menu
        // still shows, without icons.
        if (menu is MenuBuilder) {
            try {
                menu.setOptionalIconsVisible(true)
            } catch (e: Exception) {
                /* Set icons to visible not working */
            }
        }

        disableNewIncidenceMenuItem(menu, disableNewIncidenceMenuItem)

        return true
    }

    /**
     * Responsible to handle the selection of menu items
     * @param item Menu item selected
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            android.R.id.home -> {
                finish()

                // This is called after finish so the slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
            R.id.incidenceNew -> {
                hideKeyboard()
                openIncidence()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
