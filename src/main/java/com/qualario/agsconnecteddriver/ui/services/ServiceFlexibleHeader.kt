/*
 * Header row grouping the services of one status in a FlexibleAdapter list. createViewHolder
 * inflates the data-bound header layout and pairs it with a ServiceHeaderItemViewModel.
 * bindViewHolder passes the name, status and current count to it, so a changed count appears only
 * after the header is rebound.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemHeaderServiceBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ServiceFlexibleHeader(val name: String, val status: Int, var count: Int) : AbstractHeaderItem<ServiceFlexibleHeader.HeaderViewHolder>() {
    /**
     * Passing true as the third FlexibleViewHolder argument marks this holder as a sticky header.
     */
    class HeaderViewHolder(binding: ItemHeaderServiceBinding, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) : FlexibleViewHolder(binding.root, adapter, true) {
        val viewModel = ServiceHeaderItemViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(section: String, status: Int, count: Int) {
            viewModel.bind(section, status, count)
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_header_service

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): HeaderViewHolder {
        val parent = view as ViewGroup
        val binding = DataBindingUtil.inflate<ItemHeaderServiceBinding>(LayoutInflater.from(parent.context), R.layout.item_header_service, parent, false)
        return HeaderViewHolder(binding, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: HeaderViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.bind(name, status, count)
    }

    /**
     * Headers are equal when their status matches, whatever their name or count, so each status
     * forms a single section.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is ServiceFlexibleHeader && other.status == status
    }
}
