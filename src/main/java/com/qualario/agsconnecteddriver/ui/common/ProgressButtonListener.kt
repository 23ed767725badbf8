/*
 * Receives progress values from 0 to 100 from ProgressButton.
 */
package com.qualario.agsconnecteddriver.ui.common

interface ProgressButtonListener {
    fun onProgressValueChanged(value: Int)
}
