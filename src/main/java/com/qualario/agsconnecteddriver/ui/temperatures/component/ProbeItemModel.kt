/*
 * Holds one probe together with its optional alarm and the mediumValue flag, and is handed to a
 * probe view's bind call as a single unit.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.component

import com.qualario.agsconnecteddriver.model.Probe
import com.qualario.agsconnecteddriver.model.oldpremium.Alarm

class ProbeItemModel(
        val sonda: Probe,
        val alarm: Alarm?,
        val mediumValue: Boolean
)
