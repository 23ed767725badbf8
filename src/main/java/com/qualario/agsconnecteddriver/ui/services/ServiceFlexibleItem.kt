/*
 * Presents one Service as a sectioned row and picks its layout by status. The active status uses
 * item_service_active with ServiceActiveItemViewModel, and any other status uses item_service with
 * ServiceItemViewModel. getLayoutRes and createViewHolder must make the same choice, because
 * FlexibleAdapter uses the layout id as the view type when recycling holders. Row clicks are
 * published on selectedService, and the item keeps a replaceable reference to its
 * ServiceFlexibleHeader.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.base.BaseViewModel
import com.qualario.agsconnecteddriver.databinding.ItemServiceActiveBinding
import com.qualario.agsconnecteddriver.databinding.ItemServiceBinding
import com.qualario.agsconnecteddriver.model.Service
import com.qualario.agsconnecteddriver.model.ServiceStatusType

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable

import io.reactivex.subjects.PublishSubject

class ServiceFlexibleItem(private val service: Service, private var header: ServiceFlexibleHeader) : AbstractFlexibleItem<ServiceFlexibleItem.ViewHolder>(), ISectionable<ServiceFlexibleItem.ViewHolder, ServiceFlexibleHeader> {

    class ViewHolder : RecyclerView.ViewHolder {
        /**
         * Holds whichever view model the constructor attached; it stays null when the holder is
         * built from a bare View, and bind then does nothing.
         */
        var viewModel: BaseViewModel? = null

        constructor(view: View) : super(view)

        constructor(binding: ItemServiceBinding) : this(binding.root) {
            binding.viewModel = ServiceItemViewModel()
            this.viewModel = binding.viewModel
        }

        constructor(binding: ItemServiceActiveBinding) : this(binding.root) {
            binding.viewModel = ServiceActiveItemViewModel()
            this.viewModel = binding.viewModel
        }

        /**
         * Dispatches on the view model's runtime type, since each kind has its own bind; any other
         * BaseViewModel is left unbound.
         */
        fun bind(service: Service) {
            viewModel?.let {
                when(it) {
                    is ServiceItemViewModel -> it.bind(service)
                    is ServiceActiveItemViewModel -> it.bind(service)
                }
            }
        }
    }

    val selectedService = PublishSubject.create<Service>()

    /**
     * Equality and hashCode use only the service id, so an item for the same service with a new
     * status counts as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is ServiceFlexibleItem && other.service.id == service.id
    }

    override fun hashCode(): Int {
        return service.id.hashCode()
    }

    override fun getLayoutRes(): Int = if (service.status == ServiceStatusType.ACTIVE.id) R.layout.item_service_active else R.layout.item_service

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        val parent = view as ViewGroup
        return if (service.status == ServiceStatusType.ACTIVE.id) {
            val binding = DataBindingUtil.inflate<ItemServiceActiveBinding>(LayoutInflater.from(parent.context), R.layout.item_service_active, parent, false)
            ViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemServiceBinding>(LayoutInflater.from(parent.context), R.layout.item_service, parent, false)
            ViewHolder(binding)
        }

    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.bind(service)
        // Each bind replaces the previous listener, so a recycled view always emits the service of
        // the item most recently bound to it.
        holder?.itemView?.setOnClickListener {
            selectedService.onNext(service)
        }
    }

    override fun getHeader(): ServiceFlexibleHeader = header

    override fun setHeader(header: ServiceFlexibleHeader?) {
        if (header != null) {
            this.header = header
        }
    }

}
