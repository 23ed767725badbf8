/*
 * Feeds receivers to a RecyclerView and reports which row the user taps. Rows are added one at a
 * time through add, which inserts into the backing list and announces the insertion. Each row is
 * inflated through data binding, and each ViewHolder owns its own item view model that bind
 * refreshes. A tap stores that row's Receiver in selectedReceiver, so observers learn of the
 * choice through LiveData.
 */
package com.qualario.agsconnecteddriver.ui.messagereceivers

import android.arch.lifecycle.MutableLiveData
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemMessageReceiverBinding
import com.qualario.agsconnecteddriver.model.Receiver

class MessageReceiversListAdapter : RecyclerView.Adapter<MessageReceiversListAdapter.ViewHolder>() {

    private val receiversList: MutableList<Receiver> = mutableListOf()

    val selectedReceiver: MutableLiveData<Receiver> = MutableLiveData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil
            .inflate<ItemMessageReceiverBinding>(
                LayoutInflater.from(parent.context)
                , R.layout.item_message_receiver, parent, false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = receiversList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = receiversList[position]
        // The listener is set again on every bind, so a recycled view reports the receiver now
        // shown in it rather than an earlier one.
        holder.itemView.setOnClickListener {
            selectedReceiver.value = item
        }
        holder.bind(item)
    }

    /**
     * Position must lie between 0 and the current size; otherwise MutableList.add throws before
     * any notification is sent.
     */
    fun add(receiver: Receiver, position: Int) {
        receiversList.add(position, receiver)
        notifyItemInserted(position)
    }

    class ViewHolder(binding: ItemMessageReceiverBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The view model is created here rather than injected, and lives as long as the holder,
         * being reused across binds.
         */
        private val viewModel: MessageReceiverItemViewModel = MessageReceiverItemViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(item: Receiver) {
            viewModel.bind(item)
        }
    }

}
