/*
 * Shows a work order's services list, bound to a ServicesViewModel through data binding, and turns
 * the view model's LiveData events into navigation, snackbars, in-app alerts and options-menu
 * state. onCreate sets up the binding, list and toolbar, then initViewModel registers one observer
 * per event stream before handing the view model to the layout. The disableIncidenceButtons field
 * links the workOrdersLoaded observer to onCreateOptionsMenu through invalidateOptionsMenu. The
 * reload field, set when the acceptance screen is opened, makes the next onResume ask the view
 * model to load orders again.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Spinner

import com.qualario.agsconnecteddriver.databinding.ActivityServicesBinding
import com.qualario.agsconnecteddriver.model.WorkOrder
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModelFactory
import com.qualario.agsconnecteddriver.utils.setMutableTitle
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard

import com.tapadoo.alerter.Alerter

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager

class ServicesActivity() : AppCompatActivity() {

    companion object { private const val TAG = "ServicesActivity" }

    private lateinit var binding: ActivityServicesBinding
    private lateinit var viewModel: ServicesViewModel
    /**
     * Starts true, so the incidence menu items are disabled until workOrdersLoaded reports a
     * positive count; read on every menu rebuild.
     */
    private var disableIncidenceButtons = true
    /**
     * Set by the acceptOrder observer before leaving this screen and consumed by onResume; false
     * on the first resume after onCreate, so no extra load happens on start.
     */
    private var reload = false


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")

        binding = DataBindingUtil.setContentView(this, R.layout.activity_services)
        binding.servicesList.layoutManager = SmoothScrollLinearLayoutManager(this)
        binding.servicesList.itemAnimator = SlideInUpItemAnimator()

         // CRITICAL: Specify the current activity as the lifecycle owner of the binding.
        // This is used so that the binding can observe LiveData updates
        //
        binding.lifecycleOwner = this

        val bundle = intent.extras
        if ( bundle != null ) {
            val workOrderId = bundle.getInt( "INTENT_KEY_ORDER_ID" )
            val orderName = bundle.getString( "INTENT_KEY_ORDER_NAME" )
        }

        //  ToolBar and ActionBar
        //
        setSupportActionBar( findViewById<Toolbar>( R.id.toolbar ) )
        supportActionBar?.setDisplayHomeAsUpEnabled( true )
        supportActionBar?.setHomeAsUpIndicator( R.drawable.home )

        findViewById<Toolbar>( R.id.toolbar ).overflowIcon = getDrawable( R.drawable.menu )

         //  View Model
        //
        initViewModel()
    }


    override fun onResume() {

        super.onResume()
        Log.d(TAG, "onResume")

        if ( reload ) {
            // Cleared before loading so later resumes do not reload unless acceptOrder sets the
            // flag again.
            reload = false
            viewModel.loadOrders( false )
        }
    }


    private fun initViewModel() {

        val factory = ServicesViewModelFactory()
        // The view model is scoped to this activity through the provider, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProviders.of(this, factory).get( ServicesViewModel::class.java )


        setMutableTitle( binding.servicesList, viewModel.activityTitle )

        // Inside run the receiver is the view model, so the lifecycle owner must be written as
        // this@ServicesActivity.
        viewModel.run {

            //  ++ Options Menu (Spinner) Selection. Change Work Order
            //
            selectedWorkOrderPos.observe(this@ServicesActivity, android.arch.lifecycle.Observer { position ->
                position?.let {
                    // Null positions are ignored; the spinner is looked up by id each time a
                    // position arrives.
                    findViewById<Spinner>(R.id.spinner).setSelection( it )
                }
            })
            //  --


            //  ++ Item Selection (ServiceDetailActivity)
            //
            selectedService.observe(this@ServicesActivity, android.arch.lifecycle.Observer { service ->

                Log.d(TAG, "Servicio seleccionado $service")

                if ( service != null ) {

                    val workOrder = viewModel.workOrder

                    // The detail screen opens only when both the selected service and the view
                    // model's current work order are non-null; otherwise the selection is only
                    // logged.
                    if ( workOrder != null ) {

                        val intent = Intent(this@ServicesActivity, ServiceDetailActivity::class.java).apply {
                            putExtra( "INTENT_KEY_SERVICE_ID", service.id )
                            // Passes the order's serviceOrderLock along with the service id to the
                            // detail screen.
                            putExtra( "INTENT_KEY_ORDER_SERVICES_ORDER_LOCK", workOrder.serviceOrderLock )
                        }

                        startActivity( intent )
                        overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left )
                    }
                }
            })
            //  --


            //  ++ The user clicked the workOrder document. Open it.
            //
            workOrderDocumentClicked.observe(this@ServicesActivity, android.arch.lifecycle.Observer {
                it?.run {
                    // Inside run, this is the clicked WorkOrder, handed on to
                    // onWorkOrderDocumentClicked.
                    onWorkOrderDocumentClicked( this )
                }
            })
            //  --


            //  ++ InfoToUser (SnackBar)
            //
            infoToUser.observe(this@ServicesActivity, android.arch.lifecycle.Observer {
                it?.let { showInfoMessage( it ) }
            })
            //  --

            //  ++ Enable/Disable Incidence Buttons
            //
            workOrdersLoaded.observe(this@ServicesActivity, android.arch.lifecycle.Observer {
                // A null, zero or negative count disables the incidence items; for example 3
                // enables them and 0 disables them.
                disableIncidenceButtons( it == null || it <= 0 )
            })
            //  --

            //  ++ New Message Received
            //
            messageReceived.observe(this@ServicesActivity, android.arch.lifecycle.Observer { bodyTxt ->

                if ( window.decorView.isShown) {

                    // The alert is built only while the window's decor view is shown, so messages
                    // arriving otherwise produce no alert here; a null body shows as empty text
                    // and the alert stays for 20000 ms unless dismissed.
                    Alerter.create(this@ServicesActivity)
                        .setTitle("Nuevo Mensaje")
                        .setText( bodyTxt ?: "" )
                        .setIcon( R.drawable.email_outline )
                        .setDuration(20000)
                        .setBackgroundColorRes( R.color.home_messages_dark )
                        .addButton("Ir a Mensajes", R.style.GoMessagesButton, View.OnClickListener {

                            val intent = Intent(this@ServicesActivity, MessagesActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left )
                            // After starting the messages screen, the alert still on screen is
                            // cleared.
                            Alerter.clearCurrent(this@ServicesActivity)

                        })
                        .addButton("Cerrar", R.style.GoMessagesButton, View.OnClickListener {
                            Alerter.hide()
                        })
                        .setDismissable( true )
                        .show()
                }
            })
            //  --

            //  ++ Order Acceptance
            //
            acceptOrder.observe(this@ServicesActivity, android.arch.lifecycle.Observer {
                it?.run {
                    // Inside run the receiver is the accepted order, so id below resolves to that
                    // order's id, since Intent has no id property of its own.
                    reload = true //I should reload services status at onResume

                    //extract Servicios Order ID and move to the Acceptance Activity
                    //
                    Intent(this@ServicesActivity, OrderAcceptanceActivity::class.java).apply {

                        putExtra( "INTENT_KEY_ORDER_ID", id )
                        // Inside apply, this is the Intent being built, so it is started directly.
                        startActivity( this )
                        overridePendingTransition( R.anim.slide_from_right, R.anim.slide_to_left )
                    }
                }
            })
            //  --
        }

        // Assigned after all observers are registered, so the layout is bound to a view model
        // whose events already have handlers.
        binding.viewModel = viewModel
    }


    private fun onWorkOrderDocumentClicked(workOrder: WorkOrder) {

        Log.d( TAG, "onWorkOrderDocumentClicked" )

        // With an empty fileId nothing happens; otherwise the viewer gets the order id, file id
        // and file name.
        if (workOrder.fileId.isNotEmpty()) {
            //  Open Work Order file
            //
            startActivity(
                Intent( this, FileViewerActivity::class.java )
                    .putExtra( "INTENT_KEY_ORDER_ID", workOrder.id )
                    .putExtra( "INTENT_KEY_ORDER_FILE_ID" , workOrder.fileId )
                    .putExtra( "INTENT_KEY_ORDER_FILE_NAME" , workOrder.fileName )
            )

            return
        }
    }


    private fun showInfoMessage(info: String) {

        // Hides the soft keyboard before the message is shown.
        hideKeyboard()

        val snackbar = Snackbar
                .make( binding.root, info, Snackbar.LENGTH_SHORT )
                .apply {
                    // The Cerrar action dismisses the snackbar before its short duration ends.
                    setAction("Cerrar") {
                        dismiss()
                    }
                }
        snackbar.show()
    }


    private fun openNewIncidence() {

        // Without a current work order the elvis return leaves, so no incidence screen opens.
        val id = viewModel.workOrder?.id ?: return
        val intent = Intent(this, IncidencesNewActivity::class.java)
                .putExtra( "INTENT_KEY_ORDER_ID", id )
        startActivity( intent )
    }


    private fun loadIncidences() {

        // Same guard as openNewIncidence: the incidences list opens only for a loaded work order.
        val id = viewModel.workOrder?.id ?: return
        val intent = Intent(this, IncidencesActivity::class.java)
            .putExtra( "INTENT_KEY_ORDER_ID", id )
        startActivity( intent )
    }


    private fun disableIncidenceButtons( disable: Boolean) {

        // The flag is stored first because invalidateOptionsMenu makes the framework call
        // onCreateOptionsMenu again, which reads it.
        disableIncidenceButtons = disable
        invalidateOptionsMenu()
    }


    private fun disableIncidenceMenuItems( menu: Menu?, disableIncidenceButtons: Boolean ) {

        // Both incidence items share one flag; findItem gives null if the menu lacks an id, and
        // disableMenuItem then does nothing.
        disableMenuItem(menu?.findItem( R.id.incidenceNew ), disableIncidenceButtons )
        disableMenuItem(menu?.findItem( R.id.incidenceLoad ), disableIncidenceButtons )
    }


    private fun disableMenuItem(item: MenuItem?, disable: Boolean ) {

        item?.isEnabled = !disable
        // Disabled icons are drawn at alpha 130 of 255, about half opacity; enabled ones at full
        // 255.
        item?.icon?.alpha = if ( disable ) 130 else 255
    }


    private fun sendIntentOpenNewMessageActivity() {

        startActivity( Intent( this, NewMessageActivity::class.java) )
    }
    
    
    override fun onBackPressed() {

        // Closes with the same reverse slide used by the home button in onOptionsItemSelected.
        finish()
        overridePendingTransition( R.anim.slide_from_left, R.anim.slide_to_right )

    }


    override fun onCreateOptionsMenu( menu: Menu?) : Boolean {

        menuInflater.inflate(R.menu.menu_orders, menu)

        if (menu is MenuBuilder) {
            try {
                // Asks the menu builder to show icons beside overflow items; any exception is
                // swallowed, so the menu still inflates without them.
                menu.setOptionalIconsVisible( true )
            } catch (e: Exception) {}
        }

        // Applies the stored flag each time the menu is built, so items stay disabled until
        // workOrdersLoaded reports orders.
        menu?.run {   disableIncidenceMenuItems( menu, disableIncidenceButtons ) }

        return true
    }


    /**
     * Each handled id returns true to consume the click; any other id, including a null item, goes
     * to the superclass.
     */
    override fun onOptionsItemSelected( item: MenuItem?) = when (item?.itemId) {

        android.R.id.home -> {
            finish()
            overridePendingTransition( R.anim.slide_from_left, R.anim.slide_to_right )

            true
        }

        R.id.incidenceNew -> {
            openNewIncidence()
            true
        }

        R.id.incidenceLoad -> {
            loadIncidences()
            true
        }

        R.id.messageNew -> {
            sendIntentOpenNewMessageActivity()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

}
