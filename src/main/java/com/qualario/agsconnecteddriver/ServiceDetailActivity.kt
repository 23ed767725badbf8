package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.AppBarLayout
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.qualario.agsconnecteddriver.databinding.ActivityServiceDetailBinding
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceState
import com.qualario.agsconnecteddriver.model.ServiceStatusType
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.common.SpeedyLinearLayoutManager
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModelFactory
import com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoActivity
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.qualario.agsconnecteddriver.utils.extension.locationQuery
import com.tapadoo.alerter.Alerter
import java.net.URLEncoder

/**
 * Pantalla de detalle de un servicio con sus estados.
 */
class ServiceDetailActivity : AppCompatActivity() {

    private lateinit var viewModel: ServiceDetailViewModel

    private lateinit var binding: ActivityServiceDetailBinding

    private var disableMenuItems = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relación de toda la lógica de binding en XML
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_detail)

        // Aplicación de animación a los cambios en las vistas de RecyclerView
        binding.rvServiceStatuses.layoutManager = SpeedyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvServiceStatuses.itemAnimator = SlideInUpItemAnimator(100)

        // Relación de toda la lógica de binding en XML y lifecycleOwner para LiveData
        binding.setLifecycleOwner(object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@ServiceDetailActivity.lifecycle
            }
        })

        /**
         * Creación del viewModel, obteniendo el ID del servicio del intent
         */
        intent.extras?.let {
            // A missing key makes getInt return 0 and getBoolean return false. If there are no
            // extras at all, viewModel is never assigned.
            initViewModel(it.getInt("INTENT_KEY_SERVICE_ID"), it.getBoolean("INTENT_KEY_ORDER_SERVICES_ORDER_LOCK"))
        }

        // Modificación de la Action Bar
        findViewById<Toolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Cambio del icono de opciones de la Action Bar
        findViewById<Toolbar>(R.id.toolbar).overflowIcon = getDrawable(R.drawable.menu)

        initAppBarCollapsingListener()

    }

    fun onOpenBoxesClicked(view: View){
        // Nothing happens until the service has loaded, because the extra needs its id.
        viewModel.service.value?.let { service ->
            // Launch boxesActivity
            val intent= Intent(this, BoxesActivity::class.java)
            intent.putExtra("INTENT_KEY_SERVICE_ID", service.id)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    fun onOpenInfosClicked(view: View){
        viewModel.service.value?.let {
            startActivity(Intent(this, ServiceInfoActivity::class.java)
                .putExtra("INTENT_KEY_SERVICE_ID", it.id))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }
    }

    /**
     * Inicialización del ViewModel
     *
     */
    private fun initViewModel(serviceId: Int, serviceOrderLock: Boolean) {
        // Creación del ViewModel mediante su factoría
        viewModel = ViewModelProviders.of(this, ServiceDetailViewModelFactory(serviceId, serviceOrderLock)).get(ServiceDetailViewModel::class.java)
        // The view model is assigned to the binding before the observers are set, so the layout
        // expressions can read it from the start.
        binding.viewModel = viewModel

        // Obtencion de datos del ViewModel
        viewModel.loadServiceData()

        // Suscripción al canal de posibles mensajes al usuario
        viewModel.infoToUser.observe(this, Observer { message ->
            message?.let {
                showInfoMessage(it)
            }
        })
        viewModel.serviceStateSelected.observe(this, Observer { status ->
            status?.let {
                // A state that is already realized, needs no file and has no observations has
                // nothing more to show, so tapping it opens no detail screen.
                if (it.realized && !it.requestFile && it.observations.isEmpty())
                    return@Observer
                launchServiceStatusDetailActivity(it)
            }
        })

        // Suscripción a los posibles cambio en el estado del servicio
        viewModel.serviceStatusType.observe(this, Observer { statusType ->
            statusType?.let {
                // Cambio de estado de los botones de incidencias según el estado del servicio
                disableMenuItems(it == ServiceStatusType.DISCARDED || it == ServiceStatusType.COMPLETED)
            }
        })

        // Suscripción a los eventos por click de llamada telefónica
        viewModel.onPhoneCallClicked.observe(this, Observer { phoneNumber ->
            phoneNumber?.let {
                sendPhoneDialIntent(phoneNumber)
            }
        })

        // Suscripción a los eventos por click de ir a la ubicación
        viewModel.onGoToLocationClicked.observe(this, Observer {
            it?.let {
                sendOpenGoogleMapsIntent(it)
            }
        })

        // The emitted value is ignored, so any emission, including null, opens the incidences
        // screen.
        viewModel.onIncidenceButtonClicked.observe(this, Observer {
            sendLoadIncidencesIntent()
        })

        viewModel.messageReceived.observe(this, Observer {
            // When the activity's window is not visible, for example while another screen is on
            // top, the new-message alert is skipped rather than queued.
            if (!window.decorView.isShown) return@Observer
            // Aviso de nuevo mensaje recibido
            Alerter.create(this)
                .setTitle("Nuevo Mensaje")
                .setText(it?:"")
                .setIcon(R.drawable.email_outline)
                .setDuration(20000)
                .setBackgroundColorRes(R.color.home_messages_dark)
                .addButton("Ir a Mensajes", R.style.GoMessagesButton, View.OnClickListener {
                    val intent= Intent(this, MessagesActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    // The alert is cleared after navigating so it does not stay over the messages
                    // screen.
                    Alerter.clearCurrent(this)
                })
                .addButton("Cerrar", R.style.GoMessagesButton, View.OnClickListener {
                    Alerter.hide()
                })
                .setDismissable(true)
                .show()
        })

        // As with incidences, any emission opens the confirmation dialog. The service is only
        // activated from the dialog's positive button.
        viewModel.onActivateServiceClicked.observe(this, Observer {
            showAcceptServiceConfirmationDialog()
        })
    }

    /**
     * Lanza la actividad ServiceStateDetailActivity
     *
     * @param serviceState
     */
    private fun launchServiceStatusDetailActivity(serviceState: ServiceState) {
        val intent = Intent(this, ServiceStateDetailActivity::class.java)
        intent.putExtra("INTENT_KEY_SERVICE_ID", serviceState.serviceId)
        intent.putExtra("INTENT_KEY_SERVICE_STATE_ID", serviceState.stateTypeId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun initAppBarCollapsingListener() {
        // Inicialización del listener para cambiar el color de los iconos de la ActionBar
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The collapse threshold is half the hiding container's height minus 10 px. For a
                // 400 px container it is 190, so an offset of -191 counts as collapsed and the
                // icons turn transparent. The offset is negative while scrolling up, hence the
                // absolute value.
                val totalScrollRange = findViewById<ConstraintLayout>(R.id.hidingContainer).height / 2 - 10
                if (Math.abs(verticalOffset) > totalScrollRange) {
                    // Collapsed
                    findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(resources.getColor(R.color.transparent))
                    findViewById<Toolbar>(R.id.toolbar).overflowIcon?.setTint(resources.getColor(R.color.transparent))
                } else {
                    // Not collapsed
                    findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(resources.getColor(R.color.white))
                    findViewById<Toolbar>(R.id.toolbar).overflowIcon?.setTint(resources.getColor(R.color.white))
                }
            }
        })
    }

    /**
     * Función para lanzar la actividad de nueva incidencia (IncidencesNewActivity)
     *
     */
    private fun openIncidence() {
        viewModel.service.value?.let {
            val intent = Intent(this, IncidencesNewActivity::class.java)
            startActivity(intent
                    .putExtra("INTENT_KEY_SERVICE_ID", it.id))
        }
    }

    /**
     * Muestra un mensaje al usuario (Individual)
     *
     * @param info
     */
    private fun showInfoMessage(info: String) {
        // Ocultación del teclado para visibilidad del snackbar
        hideKeyboard()

        // Creación de snackbar con texto y tiempo indefinido
        val snackbarOffline = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        // Cierre al pulsar botón
        snackbarOffline.setAction("Cerrar") {
            snackbarOffline.dismiss()
        }
        snackbarOffline.show()
    }

    /**
     * Abre la app del teléfono mediante intent
     *
     * @param phoneNumber
     */
    private fun sendPhoneDialIntent(phoneNumber: String) {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call.
        // Uri.fromParts escapes characters in the number.
        val sendIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        // If no app can handle the intent, startActivity throws, and the exception is swallowed so
        // the screen stays open.
        try {
            startActivity(sendIntent)
        } catch (ex: Exception) {
            // No existe ningún componente que responda al intent de llamada.
        }
    }

    /**
     * Abre el enlace del mapa del servicio
     *
     * @param service
     */
    private fun sendOpenGoogleMapsIntent(service: Service) {
        // The query is URL-encoded as UTF-8, so "Calle Mayor 1" is sent as "Calle+Mayor+1" and
        // commas or accents do not break the URL.
        val mapUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + URLEncoder.encode(service.locationQuery(), "utf-8"))
        Log.d("ServiceDetailActivity", "mapUriParsed $mapUri")
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
        // If no browser or maps app handles the link, the exception is swallowed.
        try {
            startActivity(mapIntent)
        } catch (ex: Exception) {
            // No existe ningún componente que responda al intent del mapa.
        }
    }

    private fun sendLoadIncidencesIntent() {
        // The incidences screen needs both the order id and the service id, so it waits for the
        // loaded service.
        viewModel.service.value?.let {
            startActivity(Intent(this, IncidencesActivity::class.java)
                    .putExtra("INTENT_KEY_ORDER_ID", it.orderId)
                    .putExtra("INTENT_KEY_SERVICE_ID", it.id))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

    }

    /**
     * Muestra un diálogo de confirmación para descartar el servicio
     *
     */
    private fun showDiscardServiceConfirmationDialog() {
        AlertDialog.Builder(this)
                .setTitle("Descartar servicio")
                .setMessage("¿Está seguro de que desea descartar el servicio?")
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int -> viewModel.discardService() }
                .setNegativeButton(android.R.string.no) { _: DialogInterface, _: Int -> }
                .setIcon(R.drawable.card_bulleted_off_outline_grey)
                .show()
    }

    /**
     * Muestra un diálogo de confirmación para activar el servicio
     *
     */
    private fun showAcceptServiceConfirmationDialog() {
        AlertDialog.Builder(this)
                .setTitle("Activar servicio")
                .setMessage("¿Está seguro de que desea activar el servicio?")
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int -> viewModel.acceptService() }
                .setNegativeButton(android.R.string.no) { _: DialogInterface, _: Int -> }
                .setIcon(R.drawable.ic_package_grey)
                .show()
    }

    private fun disableMenuItems(disable: Boolean) {
        // The flag is kept because the menu can be rebuilt at any time. invalidateOptionsMenu
        // makes onCreateOptionsMenu run again and read it.
        disableMenuItems = disable
        invalidateOptionsMenu()
    }

    /**
     * Habilita/deshabilita los botones para abrir activities de incidencias
     *
     * @param menu
     * @param disableIncidenceButtons
     */
    private fun disableMenuItems(menu: Menu?, disableIncidenceButtons: Boolean) {
        // Get Menu Items
        disableMenuItem(menu?.findItem(R.id.incidenceNew), disableIncidenceButtons)
        disableMenuItem(menu?.findItem(R.id.discardService), disableIncidenceButtons)
    }

    /**
     * Desabilita un item del menu indicado
     *
     * @param item Ítem del menú a desabilitar
     * @param disable Indicador de desabilitado con value == true
     */
    private fun disableMenuItem(item: MenuItem?, disable: Boolean){
        // A disabled item cannot be selected, so onOptionsItemSelected never gets it.
        item?.isEnabled = !disable
        // Set menu icon alpha
        item?.icon?.alpha = if (disable) 130 else 255
    }

    /**
     * Función para lanzar la actividad de nuevo mensaje
     */
    private fun sendIntentOpenNewMessageActivity() {
        startActivity(Intent(this, NewMessageActivity::class.java))
    }

    /**
     * Función para abrir actividad de cambio de coordenadas GPS
     */
    private fun sendIntentChangeCoordinates() {
        // This waits for the loaded service, like the other launchers.
        viewModel.service.value?.let {
            startActivity(Intent(this, GpsCoordinatesActivity::class.java)
                    .putExtra("INTENT_KEY_SERVICE_ID", it.id))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

    }

    override fun onBackPressed() {
        // This finishes with the reverse slide so the exit mirrors the slide-in used when opening
        // screens from here.
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_service_detail_activity, menu)
        // Icons in the overflow menu only show through this MenuBuilder call. If it throws, the
        // error is swallowed and the menu appears without icons.
        if (menu is MenuBuilder) {
            try {
                menu.setOptionalIconsVisible(true)
            } catch (e: Exception) {
            }
        }
        // The stored flag is applied on every rebuild, so a menu created before or after the
        // status arrives ends up in the same enabled state.
        disableMenuItems(menu, disableMenuItems)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // The Up button behaves like back, with the same reverse animation.
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
            R.id.incidenceNew -> {
                // The keyboard is hidden before leaving the screen or opening the dialog so it
                // does not cover them.
                hideKeyboard()
                openIncidence()
                return true
            }
            R.id.discardService -> {
                hideKeyboard()
                showDiscardServiceConfirmationDialog()
                return true
            }
            R.id.messageNew -> {
                sendIntentOpenNewMessageActivity()
                return true
            }
            R.id.changeCoordinates -> {
                sendIntentChangeCoordinates()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }


}
