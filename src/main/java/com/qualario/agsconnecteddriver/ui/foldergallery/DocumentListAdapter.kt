/*
 * Supplies document rows to a RecyclerView and reports taps through a PublishSubject. Owners fill
 * it with clear and add. Each row builds its own DocumentItemViewModel when bound. A tap emits the
 * Document bound at that position to whoever is subscribed to selectedDocument at that moment,
 * because a PublishSubject replays nothing.
 */
package com.qualario.agsconnecteddriver.ui.foldergallery

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemDocument2Binding
import com.qualario.agsconnecteddriver.model.Document

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

class DocumentListAdapter : RecyclerView.Adapter<DocumentListAdapter.ViewHolder>() {
    private val documentList: ArrayList<Document> = ArrayList()
    val selectedDocument: PublishSubject<Document> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDocument2Binding>(LayoutInflater.from(parent.context),
                R.layout.item_document2,
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = documentList[position]

        // The listener is replaced on every bind, so a recycled row always emits the document it
        // currently shows.
        holder.itemView.setOnClickListener {
            selectedDocument.onNext(document)
        }

        holder.bind(document)
    }

    override fun getItemCount() = documentList.size

    fun clear() {
        // Notifies before emptying the list, using the old size as the removed range.
        notifyItemRangeRemoved(0, documentList.size)
        documentList.clear()
    }

    fun add(document: Document, position: Int = -1) {
        // -1 appends to the end of the list
        if (position == -1) {
            documentList.add(document)
        } else {
            documentList.add(position, document)
        }
        // Appending refreshes the whole list, while a positional insert announces only that one
        // slot.
        when (position) {
            -1 -> notifyDataSetChanged()
            else -> notifyItemInserted(position)
        }
    }

    class ViewHolder(private val binding: ItemDocument2Binding)  : RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document) {
            val viewModel = DocumentItemViewModel()
            // A fresh view model is made per bind. executePendingBindings applies its values at
            // once, so the row is correct before it is laid out.
            binding.viewModel = viewModel
            viewModel.bind(document)
            binding.executePendingBindings()
        }
    }
}
