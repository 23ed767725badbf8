package com.qualario.agsconnecteddriver.ui.messages

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemInMessageBinding
import com.qualario.agsconnecteddriver.databinding.ItemOutMessageBinding
import com.qualario.agsconnecteddriver.model.Message
import io.reactivex.subjects.PublishSubject

class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {

    private val messageList = mutableListOf<Message>()
    /**
     * A PublishSubject sends only to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    val onItemClick = PublishSubject.create<Message>()

    /**
     * Counts messages whose input flag is false and which are not yet read, the same ones that
     * show the new marker.
     */
    fun getNewMessagesCount() = messageList.count { !it.input && !it.readed }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 1 must match getItemViewType, which gives 1 to messages with input set. Any other
        // value inflates the in layout.
        when (viewType) {
            1 -> {
                val binding = DataBindingUtil
                    .inflate<ItemOutMessageBinding>(
                        LayoutInflater.from(parent.context)
                        , R.layout.item_out_message, parent, false
                    )

                return ViewHolderOut(binding)
            }
            else -> {
                val binding = DataBindingUtil
                    .inflate<ItemInMessageBinding>(
                        LayoutInflater.from(parent.context)
                        , R.layout.item_in_message, parent, false
                    )

                return ViewHolderIn(binding)
            }
        }
    }

    override fun getItemCount(): Int = messageList.size

    override fun onBindViewHolder(basicHolder: ViewHolder, position: Int) {
        val item = messageList[position]
        // The casts hold only because onCreateViewHolder builds ViewHolderOut for type 1 and
        // ViewHolderIn for every other type.
        when (basicHolder.itemViewType) {
            1 -> {
                val holder = basicHolder as ViewHolderOut
                holder.itemView.setOnClickListener { onItemClick.onNext(item) }
                holder.bind(item)
            }
            else -> {
                val holder = basicHolder as ViewHolderIn
                holder.itemView.setOnClickListener { onItemClick.onNext(item) }
                holder.bind(item)
            }
        }
    }

    // Messages sent from the device use view type 1, the rest view type 0
    override fun getItemViewType(position: Int): Int {
        val item = messageList[position]
        return if (item.input) {
            1
        } else {
            0
        }
    }

    fun add(message: Message, position: Int) {
        // Messages are matched by id, so one already in the list is never inserted a second time.
        val existingMessage = messageList.firstOrNull { it.id == message.id }
        if (existingMessage == null) {
            messageList.add(position, message)
            notifyItemInserted(position)
        } else {
            val oldPosition = messageList.indexOf(existingMessage)
            if (oldPosition != position) {
                notifyItemMoved(oldPosition, position)
                notifyItemChanged(position)
            }
        }

    }

    fun update(message: Message) {
        // This looks the message up by equals, not by id. A message that is not in the list causes
        // no notification.
        val index = messageList.indexOf(message)
        if (index > -1) {
            notifyItemChanged(index)
        }
    }

    open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewModel: MessageItemViewModel = MessageItemViewModel()
    }

    class ViewHolderIn(private val binding: ItemInMessageBinding) : ViewHolder(binding) {
        fun bind(item: Message) {
            viewModel.bind(item)
            binding.viewModel = viewModel
        }
    }

    class ViewHolderOut(private val binding: ItemOutMessageBinding) : ViewHolder(binding) {
        fun bind(item: Message) {
            viewModel.bind(item)
            binding.viewModel = viewModel
        }
    }

}
