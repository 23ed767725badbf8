/*
 * Shows services in a RecyclerView with one data-bound row each and publishes the tapped service
 * on selectedService. addAll replaces the whole list: it clears the list and announces the
 * removal, then inserts each service, sorted by order, through add. add skips any id already
 * present. Each ViewHolder owns one ServiceItemViewModel, which is re-bound whenever the row is
 * recycled.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemServiceBinding
import com.qualario.agsconnecteddriver.model.Service
import io.reactivex.subjects.PublishSubject

class ServiceListAdapter : RecyclerView.Adapter<ServiceListAdapter.ViewHolder>() {

    private val servicesList = mutableListOf<Service>()
    val selectedService: PublishSubject<Service> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: ItemServiceBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_service, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return servicesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = servicesList[position]
        holder.bind(service)
        // The listener is reset on every bind, so a recycled row emits the service it now shows
        // and not the one it first showed.
        holder.itemView.setOnClickListener {
            selectedService.onNext(service)
        }
    }

    fun addAll(services: List<Service>) {
        // The size is captured before clear so that the removal notification covers every old row.
        val itemsSize = servicesList.size
        servicesList.clear()
        notifyItemRangeRemoved(0, itemsSize)
        // Inserting in sorted sequence places the rows in ascending order.
        services.sortedBy { it.order }.forEachIndexed { index, service ->
            add(service, index)
        }
    }

    fun add(service: Service, position: Int) {
        // Matching is by id only. A duplicate is not stored; its existing row is redrawn with the
        // Service already held.
        val alreadyInList = servicesList.firstOrNull { it.id == service.id }
        if (alreadyInList == null) {
            servicesList.add(position, service)
            notifyItemInserted(position)
        } else {
            notifyItemChanged(servicesList.indexOf(alreadyInList))
        }
    }

    class ViewHolder(binding: ItemServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The view model is created once per holder and lives as long as the holder, so bind only
         * rewrites its values.
         */
        val viewModel = ServiceItemViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(service: Service) {
            viewModel.bind(service)
        }
    }
}
