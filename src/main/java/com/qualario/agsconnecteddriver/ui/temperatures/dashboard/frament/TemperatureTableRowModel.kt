package com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament

import android.view.ViewGroup

/**
 * A table row the dashboard asks its fragment to add. paddings are in dp; null leaves the row's
 * default padding.
 */
data class TemperatureTableRowModel(val layoutParams: ViewGroup.LayoutParams, val paddings: Paddings?) {

    data class Paddings(val left: Int, val top: Int, val right: Int, val bottom: Int)
}
