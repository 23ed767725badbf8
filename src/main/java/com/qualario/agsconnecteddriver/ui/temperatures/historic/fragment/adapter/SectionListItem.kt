/*
 * A SECTION row that shows a text heading between reading rows.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.adapter

class SectionListItem(id: Int, val text: String) : ListItem(id) {
    override val type: ListItem.Type
        get() = Type.SECTION
}
