/*
 * Keeps its own ordered list of incidences and binds each row to a per-holder
 * IncidenceItemViewModel. A tapped row's incidence is published through selectedIncidence. addAll
 * sorts the input newest first and feeds each item, with its index in that sorted input, to add.
 * add inserts unknown ids at that position and replaces a known id in place when its value
 * differs.
 */
package com.qualario.agsconnecteddriver.ui.incidences

import android.arch.lifecycle.MutableLiveData
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemIncidenceBinding
import com.qualario.agsconnecteddriver.model.Incidence

class IncidencesAdapter : RecyclerView.Adapter<IncidencesAdapter.ViewHolder>() {
    private val incidences: ArrayList<Incidence> = arrayListOf()

    val selectedIncidence: MutableLiveData<Incidence> = MutableLiveData()

    /**
     * One item view model per holder. On recycling, bind overwrites its values rather than
     * creating a new model.
     */
    class ViewHolder(binding: ItemIncidenceBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewModel = IncidenceItemViewModel()

        init {
            binding.viewModel = viewModel
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemIncidenceBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.item_incidence, parent, false
                )
        val holder = ViewHolder(binding)

        // The click reads the holder's current incidence at click time, so it reflects the latest
        // bind rather than the row the holder was created for.
        holder.itemView.setOnClickListener({
            selectedIncidence.value = holder.viewModel.incidence
        })

        return holder
    }

    override fun getItemCount() = incidences.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val incidence = incidences[position]
        holder.viewModel.bind(incidence)
    }

    /**
     * Incidences with a null date sort last. For example, dates 10 and 20 give add(item20, 0) then
     * add(item10, 1). The positions are indexes in the sorted input, not in the stored list.
     */
    fun addAll(incidences: List<Incidence>) {
        incidences
                .sortedByDescending { it.date }
                .forEachIndexed { i, t -> add(t, i) }
    }

    /**
     * Matches by id. position must lie in 0..size, or ArrayList.add throws
     * IndexOutOfBoundsException. An id that is already stored with an equal value changes nothing
     * and sends no notification.
     */
    fun add(incidence: Incidence, position: Int) {
        val oldIncidence = incidences.firstOrNull { it.id == incidence.id }
        if (oldIncidence ==  null) {
            this.incidences.add(position, incidence)
            notifyItemInserted(position)
        }
        else if (oldIncidence != incidence) {
            // The replaced item keeps its old index; the position argument is ignored for known
            // ids.
            val index = incidences.indexOf(oldIncidence)
            // Replace the stored item so the rebind shows the updated data
            incidences[index] = incidence
            notifyItemChanged(index)
        }
    }
}
