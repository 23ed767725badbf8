/*
 * Runs as a scheduled job that reads the most accurate last known location from the enabled
 * providers. It sends that location with the device's internal id through StatusService.
 * onStartJob returns true because the UDP send finishes asynchronously; its callback then calls
 * jobFinished. Preferences are created in onCreate, before any job starts.
 */
package com.qualario.agsconnecteddriver.network

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log

import com.qualario.agsconnecteddriver.utils.LocalPreferences
import com.qualario.agsconnecteddriver.utils.Preferences

class StatusJobService : JobService() {

    private val TAG = StatusJobService::class.java.simpleName
    private var preferences:Preferences? = null
    private val statusService = StatusService()

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "Service created")
        Log.d(TAG, "ProcessId = ${android.os.Process.myPid()} ThreadId = ${Thread.currentThread().id}")
        preferences = LocalPreferences( applicationContext )
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "Service destroyed")
    }

    override fun onStartJob(params: JobParameters): Boolean {

        // Both coordinates stay 0.0 when no provider has a fix or the lookup throws, for example a
        // SecurityException without location permission.
        var latitude:Double = 0.0
        var longitude: Double = 0.0

        Log.i(TAG, "Service StartJob")
        preferences?.let {
            try {
                // Obtener localizacion
                val location = getLastKnownLocation()
                location?.let { l ->
                    latitude = l.latitude
                    longitude  = l.longitude
                }
            } catch (e:Exception) {
                Log.e(TAG, e.message ?: "")
            }
            Log.i(TAG, "Service StartJob lat=${latitude} lng=${longitude}")
            // The callback gets the send result. jobFinished(params, !s) asks for a reschedule
            // only when the send failed.
            statusService.addStatus(it.mobileDeviceInternalId, latitude, longitude) { s ->
                this@StatusJobService.jobFinished(params, !s)
            }
        }
        // True tells the system that work continues after returning, so the job is held until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Log.i(TAG, "Service StopJob")
        // False means a job stopped early is not rescheduled.
        return false
    }

    private fun getLastKnownLocation(): Location? {

        var bestLocation:Location? = null

        val locationManager =
            applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getProviders(true) returns only the providers that are enabled.
        val providers = locationManager.getProviders(true)

        // Keep the most accurate last known location among the enabled providers
        for (provider in providers) {
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            // Accuracy is a radius in metres, so smaller is better: a 12 m fix replaces a 40 m
            // one.
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l
            }
        }

        return bestLocation
    }
}
