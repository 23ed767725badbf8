/*
 * Presents one Service as a sectioned row in a FlexibleAdapter list, using the item_service_active
 * layout. The adapter calls createViewHolder to inflate the data-bound layout and attach a fresh
 * ServiceActiveItemViewModel, then bindViewHolder to push the service into that view model and set
 * the row's click handler. Clicks are emitted on selectedService, and the item keeps a replaceable
 * reference to the ServiceFlexibleHeader it is grouped under.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemServiceActiveBinding
import com.qualario.agsconnecteddriver.model.Service

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable

import io.reactivex.subjects.PublishSubject

class ServiceActiveFlexibleItem(private val service: Service, private var header: ServiceFlexibleHeader) : AbstractFlexibleItem<ServiceActiveFlexibleItem.ViewHolder>(), ISectionable<ServiceActiveFlexibleItem.ViewHolder, ServiceFlexibleHeader> {

    class ViewHolder(binding: ItemServiceActiveBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewModel = ServiceActiveItemViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(service: Service) {
            viewModel.bind(service)
        }
    }

    /**
     * Emits this item's service on every row click; a PublishSubject delivers only to subscribers
     * present at that moment, so observers must subscribe first.
     */
    val selectedService = PublishSubject.create<Service>()

    /**
     * Identity is by service id only, so items wrapping different Service objects with the same id
     * compare equal; hashCode uses the same id to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceActiveFlexibleItem && other.service.id == service.id
    }

    override fun hashCode(): Int {
        return service.id.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.item_service_active

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        val parent = view as ViewGroup
        val binding = DataBindingUtil.inflate<ItemServiceActiveBinding>(LayoutInflater.from(parent.context), R.layout.item_service_active, parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.bind(service)
        holder?.itemView?.setOnClickListener {
            selectedService.onNext(service)
        }
    }

    override fun getHeader(): ServiceFlexibleHeader = header

    /**
     * A null header is ignored, so the item keeps its previous header instead of losing its
     * section.
     */
    override fun setHeader(header: ServiceFlexibleHeader?) {
        if (header != null) {
            this.header = header
        }
    }

}
