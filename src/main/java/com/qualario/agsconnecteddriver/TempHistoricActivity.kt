/*
 * Shows the temperature history in a hosted TempHisFragment, with two calendar buttons that pick
 * the start and end dates. A tap on a button is forwarded to the fragment's date picker. The
 * fragment reports the chosen date back through its interaction listener, and the activity writes
 * that date, formatted, into the matching button. The toolbar's reload item asks the fragment to
 * reload. Home and back both close the screen with the same slide animation.
 */
package com.qualario.agsconnecteddriver

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityTemperatureHistoricBinding
import com.qualario.agsconnecteddriver.ui.temperatures.component.controls.AdvancedRButton
import com.qualario.agsconnecteddriver.ui.temperatures.historic.TempHistoricViewModel
import com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisFragment
import khronos.toString
import java.util.Date

/**
 * Acts as the fragment's listener so the dates the fragment picks come back here.
 */
class TempHistoricActivity : AppCompatActivity(), TempHisFragment.OnFragmentInteractionListener {

    private lateinit var binding: ActivityTemperatureHistoricBinding
    private lateinit var viewModel: TempHistoricViewModel
    /**
     * Assigned in initTempHisFragment during onCreate. The button and reload handlers rely on it
     * being set before they run.
     */
    private lateinit var tempHisFragment: TempHisFragment

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_temperature_historic
        )

        viewModel = ViewModelProviders.of(this).get(TempHistoricViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = LifecycleOwner { this@TempHistoricActivity.lifecycle }

        // This must be BEFORE call to action bar getSupportActionBar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Remove title
        title = ""

        initTempHisFragment()
    }

    /**
     * Page changes reported by the fragment are ignored here.
     */
    override fun onTempHisPageSelected(position: Int) {

    }

    private fun initTempHisFragment(){
        // After recreation, this reuses the fragment already in the container rather than building
        // a second one.
        tempHisFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? TempHisFragment
            ?: TempHisFragment.newInstance()

        findViewById<AdvancedRButton>(R.id.rbCalendarStartTempHis).setOnClickListener { onStartTempHistButtonClicked() }
        findViewById<AdvancedRButton>(R.id.rbCalendarEndTempHis).setOnClickListener { onEndTempHistButtonClicked() }

        // Adds the fragment only when it isn't attached yet, so a restored fragment is not added
        // twice.
        if (!tempHisFragment.isAdded) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragment_container, tempHisFragment)
            fragmentTransaction.commit()
        }
    }

    private fun onReloadClicked(){
        tempHisFragment.reloadRequested()
    }

    fun onStartTempHistButtonClicked(){
        tempHisFragment.showStartDatePicker()
    }

    fun onEndTempHistButtonClicked(){
        tempHisFragment.showEndDatePicker()
    }

    /**
     * The text shows a two-digit day, month and year followed by 24-hour time.
     */
    override fun onTempHisStartDateSet(startDate: Date) {
        val dateString = startDate.getScaledDateString()
        findViewById<AdvancedRButton>(R.id.rbCalendarStartTempHis).setText(dateString)
    }

    override fun onTempHisEndDateSet(endDate: Date) {
        val dateString = endDate.getScaledDateString()
        findViewById<AdvancedRButton>(R.id.rbCalendarEndTempHis).setText(dateString)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_temperatures_historic, menu)
        // Shows icons for overflow items. Any exception is ignored, so the menu still appears
        // without icons.
        if (menu is MenuBuilder) {
            try {
                menu.setOptionalIconsVisible(true)
            } catch (e: Exception) {
            }

        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Home behaves like back: finish, then slide out to the right.
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
            R.id.reload -> {
                onReloadClicked()
                return true
            }
        }

        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Skips super so the custom slide animation is applied after finish.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Formats with the khronos toString(pattern) extension.
     */
    private fun Date.getScaledDateString(): String{
        return this.toString("dd/MM/yy HH:mm")
    }

}
