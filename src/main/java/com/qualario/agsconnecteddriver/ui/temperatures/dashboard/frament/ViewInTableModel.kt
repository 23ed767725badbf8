/*
 * One table cell instruction: a trailer label or a probe, with optional row params.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament

import android.widget.TableRow

class ViewInTableModel(val type: Type, val tableRowParams: TableRow.LayoutParams?, val model: Any) {
    enum class Type{
        TRAILER,
        PROBE
    }
}
