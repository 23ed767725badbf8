/*
 * Shows the temperature dashboard for one vehicle. onCreate reuses or adds a DashboardFragment,
 * then builds a TemperaturesViewModel for the vehicle id taken from the intent. It observes the
 * view model's vehicleStatus, so each update is flattened into probe and cold-engine-zone lists
 * and pushed to the fragment. The ViewSettings panel reports integer choices, which are mapped
 * onto the fragment's style, type, filter and value enums. The panel is revealed by sliding the
 * fragment's view down and hidden by sliding it back. fragmentDashboard must be assigned before
 * initViewModel runs, because the observer and initViews both use it.
 */
package com.qualario.agsconnecteddriver

import android.animation.LayoutTransition
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.qualario.agsconnecteddriver.databinding.ActivityTemperaturesBinding
import com.qualario.agsconnecteddriver.model.ColdEngineZone
import com.qualario.agsconnecteddriver.model.VehicleStatus
import com.qualario.agsconnecteddriver.ui.temperatures.component.ViewSettings
import com.qualario.agsconnecteddriver.ui.temperatures.component.ViewSettingsListener
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModelFactory
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardFragment
import com.qualario.agsconnecteddriver.utils.extension.dpiToPx
import java.util.ArrayList
import java.util.Date

class TemperaturesActivity : AppCompatActivity(), ViewSettingsListener, DashboardFragment.OnFragmentInteractionListener {

    private lateinit var binding: ActivityTemperaturesBinding

    private lateinit var viewModel: TemperaturesViewModel

    private lateinit var fragmentDashboard: DashboardFragment

    companion object {
        const val INTENT_KEY_VEHICLE_ID = "INTENT_KEY_VEHICLE_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_temperatures)

        // After a configuration change the fragment manager restores the previous dashboard in
        // fragment_container, so it is reused here instead of stacking a second one on top.
        val restoredDashboard = supportFragmentManager.findFragmentById(R.id.fragment_container) as? DashboardFragment
        if (restoredDashboard != null) {
            this.fragmentDashboard = restoredDashboard
        } else {
            this.fragmentDashboard = DashboardFragment()
            supportFragmentManager.beginTransaction().run {
                add(R.id.fragment_container, fragmentDashboard)
                commit()
            }
        }

        // A missing extra yields vehicle id 0, which is passed to the factory unchanged.
        val vehicleId = intent.getIntExtra(INTENT_KEY_VEHICLE_ID, 0)
        initViewModel(vehicleId)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.home)
    }

    /**
     * Keeps fragmentDashboard pointing at whichever DashboardFragment the manager attaches, so the
     * field follows the instance actually on screen.
     */
    override fun onAttachFragment(fragment: Fragment?) {
        if (fragment is DashboardFragment) {
            fragmentDashboard = fragment
        }
    }

    private fun initViewModel(vehicleId: Int) {
        val factory = TemperaturesViewModelFactory(vehicleId)
        // ViewModelProviders returns the existing instance across configuration changes, so the
        // factory and its vehicleId only matter the first time.
        this.viewModel = ViewModelProviders.of(this, factory)
                .get(TemperaturesViewModel::class.java)

        // The observer is bound to this activity's lifecycle, so onDataUpdate runs only while the
        // activity is started, and it receives the latest value whenever the activity becomes
        // active.
        this.viewModel.vehicleStatus.observe(this, Observer { onDataUpdate(it) })

        this.binding.viewModel = viewModel
        // Hands the layout's data bindings the activity's own lifecycle, so LiveData expressions
        // in the layout stop and resume with the activity.
        this.binding.lifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return this@TemperaturesActivity.lifecycle
            }
        }

        initViews()
    }

    private fun initViews() {
        findViewById<ViewSettings>(R.id.viewSettings).setListener(this)
        findViewById<ViewSettings>(R.id.viewSettings).layoutTransition = LayoutTransition()

        // CHANGING makes the panel animate size changes of its children, not only views being
        // added or removed.
        findViewById<ViewSettings>(R.id.viewSettings).layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Display name
        viewModel.getVehicle()?.let {
            title = it.registration
            // An mti of 0 disables the value choices. The same mti also sets the panel offset in
            // onVisualizationSettingsClicked.
            if (it.mti == 0) {
                findViewById<ViewSettings>(R.id.viewSettings).disableViewValues(true)
            }
        }
    }

    private fun onVisualizationSettingsClicked() {
        fragmentDashboard.view?.let {
            // An offset of exactly 0 means the dashboard is resting in place, so this click opens
            // the panel; any other offset, even mid-animation, closes it. For example, mti 2
            // slides the dashboard 160 dp, while mti 0 or no vehicle slides it 120 dp.
            val showSettings: Boolean = it.translationY == 0.0f
            val translationY = if ((viewModel.getVehicle()?.mti ?: 0) > 0) 160 else 120
            showSettings(showSettings, translationY)
        }
    }

    /**
     * The panel is made visible when the slide down starts and hidden only after the slide up
     * ends, so it never shows through a gap in either direction.
     */
    private fun showSettings(show: Boolean, trasnslationY: Int) {
        if (show) {
            fragmentDashboard.view?.animate()
                    ?.translationY(dpiToPx(trasnslationY).toFloat())
                    ?.withLayer()
                    ?.withStartAction { findViewById<ViewSettings>(R.id.viewSettings).visibility = View.VISIBLE }
                    ?.start()
        } else {
            fragmentDashboard.view?.animate()
                    ?.translationY(0.0f)
                    ?.withLayer()
                    ?.withEndAction { findViewById<ViewSettings>(R.id.viewSettings).visibility = View.INVISIBLE }
                    ?.start()
        }
    }

    /**
     * Unmapped values here and in the three handlers below are ignored, leaving the fragment's
     * current setting.
     */
    override fun OnViewStyleChanged(viewStyle: Int) {
        when (viewStyle) {
            0 -> fragmentDashboard.viewStyle = DashboardFragment.ViewStyle.Default
            1 -> fragmentDashboard.viewStyle = DashboardFragment.ViewStyle.Dark
        }
    }

    override fun OnViewTypeChanged(viewType: Int) {
        when (viewType) {
            0 -> fragmentDashboard.viewType = DashboardFragment.ViewType.Tiles
            1 -> fragmentDashboard.viewType = DashboardFragment.ViewType.Table
        }
    }

    override fun OnViewFilterChanged(viewFilter: Int) {
        when (viewFilter) {
            0 -> fragmentDashboard.viewFilter = DashboardFragment.ViewFilter.All
            1 -> fragmentDashboard.viewFilter = DashboardFragment.ViewFilter.Air
            2 -> fragmentDashboard.viewFilter = DashboardFragment.ViewFilter.Prod
            3 -> fragmentDashboard.viewFilter = DashboardFragment.ViewFilter.Hum
        }
    }

    override fun OnViewValueChanged(viewValue: Int) {
        when (viewValue) {
            0 -> fragmentDashboard.viewValue = DashboardFragment.ViewValue.Instant
            1 -> fragmentDashboard.viewValue = DashboardFragment.ViewValue.Medium
        }
    }

    /**
     * The trailer is updated on every emission, as an empty string when the status or plate is
     * null. Only an empty data list skips setData. A null status or null data list still calls it,
     * with empty lists and an epoch timestamp.
     */
    private fun onDataUpdate(vehicleStatus: VehicleStatus?) {
        // Set trailer
        val trailer = vehicleStatus?.trailerPlate ?: ""
        fragmentDashboard.trailer = trailer

        // Populate probes
        if (vehicleStatus?.data?.isEmpty() != true) {
            // Fill probes data
            val probesData = vehicleStatus?.data?.flatMap { vehicleData -> vehicleData.probes } ?: emptyList()

            // Fill coldEngineZoneData
            val coldEngineZoneData = ArrayList<ColdEngineZone>()
            // Cold-engine zones come only from the first data entry, with null zones skipped,
            // while the probes above are gathered from every entry.
            vehicleStatus?.data?.get(0)?.let {
                it.coldEngineZone1?.let { zone -> coldEngineZoneData.add(zone) }
                it.coldEngineZone2?.let { zone -> coldEngineZoneData.add(zone) }
                it.coldEngineZone3?.let { zone -> coldEngineZoneData.add(zone) }
            }

            // The timestamp also comes from the first entry and falls back to Date(0).
            val timestamp = vehicleStatus?.data?.get(0)?.date ?: Date(0)

            // The third list is always passed empty.
            fragmentDashboard.setData(timestamp, probesData, emptyList(), coldEngineZoneData)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_temperatures_dashboard, menu)
        return true
    }

    /**
     * Home returns with a reverse slide, history opens TempHistoricActivity with a forward slide,
     * and any other id falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
            R.id.tempHistory -> {
                startActivity(Intent(this, TempHistoricActivity::class.java))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                return true
            }
            R.id.visualizationSettings -> {
                onVisualizationSettingsClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back behaves like the home button, so both exits use the same slide animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }
}
