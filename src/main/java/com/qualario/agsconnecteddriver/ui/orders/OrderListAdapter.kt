/*
 * Shows a list of work orders in a RecyclerView and binds each row through its own
 * OrderItemViewModel. When a row is tapped, its order is posted to the selectedOrder LiveData so
 * that observers learn of the choice. Assigning ordersList redraws every row, and holders are
 * reused from one order to the next.
 */
package com.qualario.agsconnecteddriver.ui.orders

import android.arch.lifecycle.MutableLiveData
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemOrderBinding
import com.qualario.agsconnecteddriver.model.WorkOrder
import java.util.ArrayList

class OrderListAdapter : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {

    var ordersList: List<WorkOrder> = ArrayList(0)
        set(items) {
            field = items
            notifyDataSetChanged()
        }

    var selectedOrder: MutableLiveData<WorkOrder> = MutableLiveData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate<ItemOrderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_order,
                    parent,
                    false))

    override fun getItemCount() = ordersList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = ordersList[position]
        holder.bind(order)
        // The listener is set again on every bind, so a recycled row reports the order it shows
        // now and not one it showed earlier.
        holder.itemView.setOnClickListener { selectedOrder.value = order }
    }


    class ViewHolder(binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        val viewModel: OrderItemViewModel

        /**
         * Each holder creates its item view model once and attaches it to the binding, so a later
         * bind only feeds in a new order.
         */
        init {
            viewModel = OrderItemViewModel()
            binding.viewModel = viewModel
        }

        fun bind(workOrder: WorkOrder) {
            viewModel.bind(workOrder)
        }
    }

}
