/*
 * Feeds ServiceState rows to a RecyclerView. Each row holds its own ServiceStateItemViewModel, set
 * as its binding's variable. Taps are not handled here but pushed to the serviceStateSelected
 * subject for subscribers. addAll merges a batch by stateTypeId: unknown types are inserted, and
 * known ones have their mutable fields copied in place. Each change is announced with a targeted
 * notify call instead of a full refresh.
 */
package com.qualario.agsconnecteddriver.ui.servicedetail

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemServiceStateBinding
import com.qualario.agsconnecteddriver.model.ServiceState

import io.reactivex.subjects.PublishSubject

class ServiceStatesAdapter : RecyclerView.Adapter<ServiceStatesAdapter.ViewHolder>() {
    val serviceStatesList: MutableList<ServiceState> = mutableListOf()
    val serviceStateSelected: PublishSubject<ServiceState> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemServiceStateBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_service_state,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return serviceStatesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val serviceState = serviceStatesList[position]
        holder.viewModel.bind(serviceState)
        // The listener is replaced on every bind, so a recycled view emits the state it now shows,
        // not an earlier one.
        holder.itemView.setOnClickListener { serviceStateSelected.onNext(serviceState) }
    }

    fun addAll(serviceStates: List<ServiceState>) {
        // Items are sorted by serviceOrder before the index is taken. For example, orders 3, 1 and
        // 2 call add with order 1 at 0, 2 at 1 and 3 at 2.
        serviceStates.sortedBy { it.serviceOrder }.forEachIndexed { index, serviceState -> add(serviceState, index) }
    }

    // Inserts a new state, or updates the existing one with the same state type
    fun add(serviceStateToAdd: ServiceState, position: Int) {
        // Matching is by stateTypeId only, so at most one row per state type is inserted.
        val serviceState = serviceStatesList.firstOrNull { it.stateTypeId == serviceStateToAdd.stateTypeId }
        if (serviceState == null) {
            serviceStatesList.add(position, serviceStateToAdd)
            notifyItemInserted(position)
        } else if (serviceState != serviceStateToAdd) {
            serviceState.observations = serviceStateToAdd.observations
            serviceState.realized = serviceStateToAdd.realized
            serviceState.date = serviceStateToAdd.date
            serviceState.hasFiles = serviceStateToAdd.hasFiles
            // The index is looked up again because the existing row may not sit at the position
            // that was passed in.
            notifyItemChanged(serviceStatesList.indexOf(serviceState))
        }
    }

    class ViewHolder(itemBinding: ItemServiceStateBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {
        val viewModel: ServiceStateItemViewModel = ServiceStateItemViewModel()

        init {
            itemBinding.viewModel = viewModel
        }
    }
}
