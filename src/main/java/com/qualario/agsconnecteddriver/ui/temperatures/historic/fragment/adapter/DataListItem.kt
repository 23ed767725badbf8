/*
 * A DATA row holding one reading date and its readings keyed by String.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.adapter

import com.qualario.agsconnecteddriver.model.oldpremium.LecturaTemperatura
import java.util.Date

class DataListItem(id: Int, val date: Date, val temperatureData: Map<String, LecturaTemperatura>) : ListItem(id) {
    override val type: ListItem.Type
        get() = Type.DATA
}
