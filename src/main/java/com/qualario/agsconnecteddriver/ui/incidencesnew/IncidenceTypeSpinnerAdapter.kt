/*
 * Feeds a Spinner with IncidenceType entries, showing each entry's description in a title layout
 * for the closed spinner and in a separate row layout for the open dropdown. Assigning
 * incidenceTypes swaps the list and notifies the spinner, which then asks getView or
 * getDropDownView for each position. Both paths inflate a data-bound layout when no recycled view
 * is offered and store a holder in the view's tag. When a view is reused, they take the holder
 * back from the tag instead. Either way the holder pushes the item's description into its view
 * model.
 */
package com.qualario.agsconnecteddriver.ui.incidencesnew

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerSimpleDropdownBinding
import com.qualario.agsconnecteddriver.databinding.ItemSpinnerSimpleTitleBinding
import com.qualario.agsconnecteddriver.model.IncidenceType
import com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleDropdownViewModel
import com.qualario.agsconnecteddriver.ui.common.spinner.SpinnerItemSimpleTitleViewModel

class IncidenceTypeSpinnerAdapter : BaseAdapter() {

    var incidenceTypes: List<IncidenceType> = emptyList()
        set(value) {
            // Notifying after the swap makes the spinner query getCount again and redraw; without
            // it the rows of the old list would stay on screen.
            field = value
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return initOrRecycleTitleView(convertView, parent, incidenceTypes[position])
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return initOrRecycleDropdownView(convertView, parent, incidenceTypes[position])
    }

    override fun getItem(position: Int): Any {
        return incidenceTypes[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so equal items share an id; an empty list returns 0
        // instead of indexing into nothing.
        return if(incidenceTypes.isEmpty()) 0 else incidenceTypes[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return incidenceTypes.count()
    }

    private fun initOrRecycleTitleView(convertView: View?,
                                       parent: ViewGroup?,
                                       incidenceType: IncidenceType): View {

        val view: View

        val viewHolder: ViewHolderTitle

        // No view to recycle, so a fresh layout is inflated with attachToRoot false; the parent
        // only supplies the context and layout params, and the spinner attaches the view itself.
        if (convertView == null) {

            val binding: ItemSpinnerSimpleTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent?.context),
                R.layout.item_spinner_simple_title,
                parent,
                false)

            viewHolder = ViewHolderTitle(binding)
            view = binding.root
            view.tag = viewHolder

        } else {
            view = convertView
            convertView.apply {
                // The holder stored in the tag at inflation is reused, so the binding and its view
                // model are not rebuilt for every row shown.
                viewHolder = tag as ViewHolderTitle
            }
        }

        // Binding runs on both paths so a recycled view shows this position's description rather
        // than the one it last displayed.
        viewHolder.bind(incidenceType)

        return view
    }

    private fun initOrRecycleDropdownView(convertView: View?,
                                          parent: ViewGroup?,
                                          incidenceType: IncidenceType): View {

        val view: View

        val viewHolder: ViewHolderDropdown

        // Same inflate-or-reuse flow as the title view, but with the dropdown row layout and its
        // own holder type.
        if (convertView == null) {

            val binding: ItemSpinnerSimpleDropdownBinding = DataBindingUtil.inflate(LayoutInflater.from(parent?.context),
                R.layout.item_spinner_simple_dropdown,
                parent,
                false)

            viewHolder = ViewHolderDropdown(binding)
            view = binding.root
            view.tag = viewHolder

        } else {
            view = convertView
            convertView.apply {
                viewHolder = tag as ViewHolderDropdown
            }
        }

        viewHolder.bind(incidenceType)

        return view
    }

    /**
     * Creates one view model per inflated title view and attaches it to the binding once; each
     * later bind only replaces the description the layout displays.
     */
    class ViewHolderTitle(binding: ItemSpinnerSimpleTitleBinding) {
        private val viewModel: SpinnerItemSimpleTitleViewModel

        init {
            this.viewModel = SpinnerItemSimpleTitleViewModel()
            binding.viewModel = viewModel
        }

        fun bind(incidenceType: IncidenceType) {
            viewModel.bind(incidenceType.description)
        }
    }

    /**
     * Dropdown counterpart of ViewHolderTitle: one view model per row view, attached once, with
     * only the description updated on reuse.
     */
    class ViewHolderDropdown(binding: ItemSpinnerSimpleDropdownBinding) {
        private val viewModel: SpinnerItemSimpleDropdownViewModel

        init {
            this.viewModel = SpinnerItemSimpleDropdownViewModel()
            binding.viewModel = viewModel
        }

        fun bind(incidenceType: IncidenceType) {
            viewModel.bind(incidenceType.description)
        }
    }

}
