/*
 * Backs a work order Spinner. update copies in a new list and notifies. getView fills the closed
 * title row and getDropDownView fills each row of the open list, each through its own layout,
 * holder and view model. A view is inflated once and its holder is kept in the view's tag, so a
 * recycled view is re-bound rather than inflated again. The title row also receives the list size
 * so it can show how many other orders exist.
 */
package com.qualario.agsconnecteddriver.ui.services

import android.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerWorkorderDropdownBinding
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerWorkorderTitleBinding
import com.qualario.agsconnecteddriver.model.WorkOrder

class WorkOrdersSpinnerAdapter : BaseAdapter() {

    private var workOrders: MutableList<WorkOrder> = mutableListOf()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until the next update.
     */
    fun update(workOrders: List<WorkOrder>) {
        this.workOrders.clear()
        this.workOrders.addAll(workOrders)
        // map is used only to log each order, and its result is discarded.
        workOrders.map {
            Log.d("WorkOrdersSpinner",
                "Order id = ${it.id} name = ${it.name} services = ${it.servicesCount}"
            )
        }

        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, which means any index while
     * the list is empty.
     */
    fun getWorkOder(index: Int): WorkOrder {
        return workOrders[index]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return initOrRecycleTitleView(convertView, parent, workOrders[position])
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return initOrRecycleDropdownView(convertView, parent, workOrders[position])
    }

    override fun getItem(position: Int): Any {
        return workOrders[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from WorkOrder's hashCode, so equal work orders get the same id.
        return workOrders[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return workOrders.count()
    }

    private fun initOrRecycleTitleView(convertView: View?, parent: ViewGroup?, workOrder: WorkOrder): View {
        val binding: ItemSpinnerWorkorderTitleBinding
        val holder: ViewHolderTitle
        val view: View

        // A null convertView means there is nothing to recycle. The layout is inflated, and its
        // holder is created and stored in the tag for later reuse.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_spinner_workorder_title,
                parent,
                false
            )
            holder = ViewHolderTitle(binding)
            view = binding.root
            view.tag = holder
        } else {
            // A recycled view already carries the holder set when it was inflated, so only binding
            // remains.
            holder = convertView.tag as ViewHolderTitle
            view = convertView
        }

        // Binding after both branches refreshes the current position's data whether the view is
        // new or reused.
        holder.bind(workOrder, workOrders.size)

        return view
    }

    /**
     * Follows the title path with the dropdown layout and holder, so each kind of view carries its
     * own holder type in its tag.
     */
    private fun initOrRecycleDropdownView(convertView: View?, parent: ViewGroup?, workOrder: WorkOrder): View {
        val binding: ItemSpinnerWorkorderDropdownBinding
        val holder: ViewHolderDropdown
        val view: View

        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent?.context),
                R.layout.item_spinner_workorder_dropdown,
                parent,
                false
            )
            holder = ViewHolderDropdown(binding)
            view = binding.root
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolderDropdown
            view = convertView
        }

        holder.bind(workOrder)

        return view
    }

    /**
     * The binding is needed only to attach the view model once. Later binds only write new values
     * into the same view model.
     */
    class ViewHolderTitle(binding: ItemSpinnerWorkorderTitleBinding) {

        private val viewModel = SpinnerItemWorkOrderTitleViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(workOrder: WorkOrder, workOrdersListSize: Int) {
            viewModel.bind(workOrder, workOrdersListSize)
        }
    }

    class ViewHolderDropdown(binding: ItemSpinnerWorkorderDropdownBinding) {

        private val viewModel = SpinnerItemWorkOrderDropdownViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(workOrder: WorkOrder) {
            viewModel.bind(workOrder)
        }
    }
}
