/*
 * Base of the adapter's rows; type selects which view is used.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.adapter

abstract class ListItem(val id: Int) {
    enum class Type {
        DATA, SECTION
    }

    abstract val type: Type
}
