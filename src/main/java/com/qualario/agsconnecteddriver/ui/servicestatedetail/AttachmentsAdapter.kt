/*
 * A RecyclerView adapter that shows ServiceStateFile rows and reports changes through LiveData:
 * the list size, the tapped item and the item removed with a row's remove button. addAll sorts the
 * files by fileId and feeds them to add by position. Each ViewHolder owns an
 * ItemAttachmentViewModel that onBindViewHolder fills, and its click handlers read the bound item
 * back from it. Remove buttons stay hidden until disableItemDeletion(false) is called.
 */
package com.qualario.agsconnecteddriver.ui.servicestatedetail

import android.arch.lifecycle.MutableLiveData
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemAttachmentBinding
import com.qualario.agsconnecteddriver.model.ServiceStateFile

class AttachmentsAdapter : RecyclerView.Adapter<AttachmentsAdapter.ViewHolder>() {

    /**
     * The order matches adapter positions, so every mutation must be followed by the matching
     * notify call.
     */
    private val attachmentsList = mutableListOf<ServiceStateFile>()
    val liveDataAdapterSize = MutableLiveData<Int>()
    val selectedItem = MutableLiveData<ServiceStateFile>()
    val deletedItem = MutableLiveData<ServiceStateFile>()
    /**
     * Starts true, so remove buttons are hidden by default.
     */
    private var disableItemDeletion = true

    fun addAll(serviceStateFiles: List<ServiceStateFile>) {
        // Positions come from the sorted input, so fileIds 5 and 2 land at 0 and 1 as 2 then 5,
        // ahead of any rows already present.
        serviceStateFiles.sortedBy { it.fileId }.forEachIndexed { index, serviceStateFile ->
            add(serviceStateFile, index)
        }
    }

    /**
     * The position must be between 0 and the current size, or MutableList.add throws.
     */
    fun add(serviceStateFile: ServiceStateFile, position: Int) {
        // A matching fileId keeps the existing entry and only redraws its row, so the new object
        // is dropped.
        val item = attachmentsList.firstOrNull { it.fileId == serviceStateFile.fileId }
        if (item == null) {
            attachmentsList.add(position, serviceStateFile)
            liveDataAdapterSize.value = attachmentsList.size
            notifyItemInserted(position)
        } else {
            val index = attachmentsList.indexOf(item)
            liveDataAdapterSize.value = attachmentsList.size
            notifyItemChanged(index)
        }
    }

    private fun removeItemAt(position: Int, itemModel: ServiceStateFile) {
        // The item is removed and notified before deletedItem fires, so observers already see the
        // new size.
        attachmentsList.removeAt(position)
        notifyItemRemoved(position)
        liveDataAdapterSize.value = attachmentsList.size
        deletedItem.value = itemModel
    }

    fun disableItemDeletion(disable: Boolean) {
        disableItemDeletion = disable
        // Rebinds every row, because each visible holder must show or hide its own button.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAttachmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_attachment,
            parent,
            false
        )
        // Listeners are set once per holder, but they read the position and item at click time, so
        // recycled holders report the right row.
        return ViewHolder(binding)
            .onRowClickListener {
                selectedItem.value = it
            }
            .onCloseClickListener { position, itemModel ->
                removeItemAt(position, itemModel)
            }
    }

    override fun getItemCount(): Int {
        return attachmentsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = attachmentsList[position]
        holder.viewModel.bind(item)
        holder.disableItemDeletion(disableItemDeletion)
    }

    class ViewHolder(
        val binding: ItemAttachmentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val viewModel = ItemAttachmentViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun onCloseClickListener(event: (Int, ServiceStateFile) -> Unit): ViewHolder {
            binding.btnRemove.setOnClickListener {
                // During layout or removal the position can be NO_POSITION, and the click is then
                // ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.itemModel?.let { event(position, it) }
                }
            }
            return this
        }

        fun onRowClickListener(event: (ServiceStateFile) -> Unit): ViewHolder {
            itemView.setOnClickListener {
                viewModel.itemModel?.let { event(it) }
            }
            return this
        }

        fun disableItemDeletion(disableItemDeletion: Boolean) {
            binding.btnRemove.visibility = if (disableItemDeletion) View.GONE else View.VISIBLE
        }
    }
}
