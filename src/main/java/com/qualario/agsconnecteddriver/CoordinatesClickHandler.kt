/*
 * Callback contract for clicks on a GPS coordinates container button.
 */
package com.qualario.agsconnecteddriver

import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsButtonContainerType

interface CoordinatesClickHandler {
    fun onContainerButtonClicked(containerType: GpsButtonContainerType)
}
