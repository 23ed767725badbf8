/*
 * Receiver that, on each broadcast, reads the active network from ConnectivityManager, logs
 * whether it is connected or connecting, and passes that flag to the onChange callback.
 */
package com.qualario.agsconnecteddriver.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

class NetworkStateReceiver(val onChange: (isConnected: Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context returns without calling onChange.
        if (context == null) {
            return
        }

        @Suppress("DEPRECATION")
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // No active network gives null, which the == true check turns into false.
        val isConnected = activeNetwork?.isConnectedOrConnecting == true
        Log.d(NetworkStateReceiver::class.java.simpleName, "isConnected = $isConnected")
        onChange(isConnected)
    }
}
