/*
 * Turns a DescargaTemperaturas into a flat list of rows for a RecyclerView: one DataListItem for
 * each reading date, with a SectionListItem inserted wherever hour() changes between neighbouring
 * dates. setTempHis rebuilds listItems and then refreshes the whole view through the mediumValues
 * setter. The ordinal of each row's Type serves as the view type, and it decides which view is
 * created and how a holder is bound.
 */
package com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.adapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.model.oldpremium.DescargaTemperaturas
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempHistItemView
import com.qualario.agsconnecteddriver.ui.temperatures.component.TempHistSectionView
import com.qualario.agsconnecteddriver.utils.extension.hour
import com.qualario.agsconnecteddriver.utils.extension.utcToLocal
import khronos.toString
import java.util.Date

class TempHistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var tempHis: DescargaTemperaturas = DescargaTemperaturas()
    /**
     * Cleared and rebuilt on every setTempHis call; a row's id equals its position because index
     * is incremented for every row added.
     */
    private val listItems = mutableListOf<ListItem>()

    var mediumValues = false
        set(value) {
            // Every assignment redraws the whole list, even when the value does not change.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        return listItems[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ListItem.Type.SECTION.ordinal -> {
                val sectionView = TempHistSectionView(parent.context)
                sectionView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                SectionViewHolder(sectionView)
            }
            ListItem.Type.DATA.ordinal -> {
                val itemView = TempHistItemView(parent.context)
                itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                DataViewHolder(itemView)
            }
            else -> {
                throw Exception("View type doesn't found $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ListItem.Type.DATA.ordinal -> {
                (holder as DataViewHolder).bind(listItems[position] as DataListItem)
            }
            ListItem.Type.SECTION.ordinal -> {
                (holder as SectionViewHolder).bind(listItems[position] as SectionListItem)
            }
        }
    }

    fun setTempHis(tempHis: DescargaTemperaturas?, mediumValues: Boolean) {
        // A null download leaves the current rows and flag untouched.
        if (tempHis == null) return

        this.tempHis = tempHis

        listItems.clear()

        val fechas = tempHis.fechas
        // getFechas returns a new sorted list on each call, so reversing it leaves the download's
        // order as it is.
        fechas.reverse()

        // Date(0) marks that no row has been seen yet, so no section is placed before the first
        // row.
        var previousDate = Date(0)
        var index = 0
        fechas.forEach {
            val currentDate = it.utcToLocal()
            // Example: local times 10:20, 10:05 and 09:50 produce rows 10:20 and 10:05, then a
            // section labelled with the 10:05 time, then 09:50; the label is always the time of
            // the row just before the break.
            if (previousDate.time > 0 && currentDate.hour() != previousDate.hour()) {
                val date = previousDate.toString("dd/MM/yyyy HH:mm")
                listItems.add(SectionListItem(index, date))
                index++
            }
            val temperatureData = tempHis.getLectura(it)
            // The row keeps the date as the download gives it; only the hour comparison and the
            // section labels use the utcToLocal value.
            listItems.add(DataListItem(index, it, temperatureData))
            previousDate = currentDate
            index++
        }

        // Assigned last so its setter refreshes the view only after the list has been fully
        // rebuilt.
        this.mediumValues = mediumValues
    }

    class SectionViewHolder(private val tempHistSectionView: TempHistSectionView) : RecyclerView.ViewHolder(tempHistSectionView) {
        fun bind(sectionListItem: SectionListItem) {
            tempHistSectionView.bind(sectionListItem.text)
        }
    }

    /**
     * Declared inner so that binding reads the adapter's current tempHis aliases and mediumValues
     * at the moment the row is drawn.
     */
    inner class DataViewHolder(private val tempHistItemView: TempHistItemView) : RecyclerView.ViewHolder(tempHistItemView) {
        fun bind(dataListItem: DataListItem) {
            tempHistItemView.bind(dataListItem.date, dataListItem.temperatureData, tempHis.listaAlias, mediumValues)
        }
    }
}
