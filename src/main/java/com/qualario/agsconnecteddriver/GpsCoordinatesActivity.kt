package com.qualario.agsconnecteddriver

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityGpsCoordinatesBinding
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModelFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GpsCoordinatesActivity : AppCompatActivity(), CoordinatesClickHandler {

    companion object {
        private const val ENABLE_GPS_REQUEST_CODE = 1
    }

    private lateinit var binding : ActivityGpsCoordinatesBinding
    private lateinit var locationManager : LocationManager
    private lateinit var viewModel: GpsCoordinatesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initViewModel, because the observers use it.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Assign binding object to the activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gps_coordinates)
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.clickHandler = this

        // Missing extras crash the screen. A missing key inside the extras reads as 0.
        val extras = intent.extras
            ?: throw Exception("INTENT_KEY_SERVICE_ID must be sent to the activity.")

        // initialize the ViewModel
        initViewModel(extras.getInt("INTENT_KEY_SERVICE_ID"))

        // Toolbar
        findViewById<Toolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).overflowIcon = getDrawable(R.drawable.menu)
    }

    private fun initViewModel(serviceId: Int) {
        val factory = GpsCoordinatesViewModelFactory(serviceId)
        viewModel = ViewModelProviders.of(this, factory).get(GpsCoordinatesViewModel::class.java)
        binding.viewModel = viewModel

        // Only true starts updates; false or null removes them.
        viewModel.requestLocationUpdates.observe(this, Observer { shouldUpdate ->
            if (shouldUpdate == true) {
                // Request location updates from the GPS provider
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, viewModel.locationListener)
            }
            else {
                disableGpsUpdates()
            }
        })

        viewModel.coordinatesSent.observe(this, Observer { coordinatesSent ->
            if (coordinatesSent == true) {
                // Closes the screen one second after the coordinates are sent. The callback runs
                // on the main thread and does nothing if the activity is already finishing or gone.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!isFinishing && !isDestroyed) {
                        onBackPressed()
                    }
                }, 1000)
            }
        })

        // When a location update is received, try to resolve the address of the location through the Geocoder
        viewModel.location.observe(this, Observer { location ->
            if (location != null) {
                try {
                    // getFromLocation blocks while it resolves the address, so it runs in a
                    // coroutine. Its exceptions, such as an IOException when no geocoding backend
                    // is reachable, are caught inside, because the outer try only covers
                    // launching.
                    GlobalScope.launch {
                        try {
                            val geocoder = Geocoder(this@GpsCoordinatesActivity)
                            // Asks for at most one result. An empty list means no address matched,
                            // and then the view model is not told anything.
                            geocoder.getFromLocation(location.latitude, location.longitude, 1).let {
                                if (it.isNotEmpty()) {
                                    val address = it[0]
                                    viewModel.locationResolvedAddress(location, address)
                                }
                            }
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
    }

    override fun onResume() {
        super.onResume()

        // Whenever we go back to this activity, we need to check if the GPS status was modified
        notifyGpsStatus(isGPSEnabled())
    }

    override fun onPause() {
        super.onPause()
        // Stops GPS updates while the screen is not visible. onResume reports the GPS state to the
        // view model again.
        disableGpsUpdates()
    }

    private fun disableGpsUpdates() {
        locationManager.removeUpdates(viewModel.locationListener)
    }

    override fun onContainerButtonClicked(gpsButtonContainerType: GpsButtonContainerType) {
        when (gpsButtonContainerType) {
            GpsButtonContainerType.ENABLE_GPS -> onEnableGpsClicked()
            GpsButtonContainerType.ERROR_RETRIEVING_COORDINATES -> onRetryGpsClicked()
            GpsButtonContainerType.SEND_COORDINATES -> onSendCoordinatesToServerClicked()
            // A failed send is retried with the same action.
            GpsButtonContainerType.ERROR_SENDING_COORDINATES -> onSendCoordinatesToServerClicked()
            else -> {}
        }
    }

    /**
     * Called when "Enable GPS" button is clicked
     * Opens the location settings so the user can enable GPS
     */
    private fun onEnableGpsClicked() {
        // Launch the settings menu to enable GPS
        startActivityLocationSettings()
    }

    /**
     * Called when "Retry GPS" button is clicked
     * Checks if GPS is available and retries obtaining location
     */
    private fun onRetryGpsClicked() {
        // Retry getting the location
        notifyGpsStatus(isGPSEnabled())
    }

    private fun onSendCoordinatesToServerClicked() {
        viewModel.sendLocationToServer()
    }

    private fun startActivityLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, ENABLE_GPS_REQUEST_CODE)
    }

    private fun isGPSEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun notifyGpsStatus(enabled: Boolean) {
        viewModel.isGpsEnabled(enabled)
    }

    /**
     * Handles the return value from the settings menu
     * Notifies the viewModel of the current GPS status
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request and result codes are not checked. The provider state is read directly after
        // returning from settings.
        notifyGpsStatus(isGPSEnabled())
    }

    override fun onBackPressed() {
        this.finish()
        // Called after finish so the slide-out animation replaces the default one.
        this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                this.finish()
                this.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
