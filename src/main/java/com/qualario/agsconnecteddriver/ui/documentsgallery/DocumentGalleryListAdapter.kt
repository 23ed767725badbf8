/*
 * Shows a RecyclerView gallery with one row per entry of a key-to-content map, which setDocuments
 * swaps wholesale. Each row's binding receives a GalleryItemViewModel built from its entry.
 * Clicking a row publishes that entry's key through selectedDocument.
 */
package com.qualario.agsconnecteddriver.ui.documentsgallery

import android.arch.lifecycle.MutableLiveData
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemGalleryDocumentBinding

class DocumentGalleryListAdapter :
    RecyclerView.Adapter<DocumentGalleryListAdapter.DocumentInGalleryViewHolder>() {

    /**
     * Being LiveData, it keeps the last clicked key, so an observer attached later still receives
     * it.
     */
    val selectedDocument: MutableLiveData<String> = MutableLiveData()
    private var mapIdToImgContent: Map<String, String> = mapOf()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentInGalleryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_gallery_document,
                parent,
                false
            )
        return DocumentInGalleryViewHolder(binding as ItemGalleryDocumentBinding)
    }

    override fun onBindViewHolder(
        holderDocumentInGallery: DocumentInGalleryViewHolder,
        position: Int
    ) {
        // Rows follow the map's iteration order, so position 2 is the third entry; elementAt walks
        // the entry set from the start on every bind.
        val idToImgContent = mapIdToImgContent.entries.elementAt((position))
        holderDocumentInGallery.itemView.setOnClickListener { _ ->
            selectedDocument.value = idToImgContent.key
        }
        mapIdToImgContent[idToImgContent.key]?.let {
            holderDocumentInGallery.bindBitmap(idToImgContent.key, it)
        }
    }

    override fun getItemCount(): Int {
        return mapIdToImgContent.size
    }

    class DocumentInGalleryViewHolder(val binding: ItemGalleryDocumentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The key arrives as documentName and the map value as path, matching
         * GalleryItemViewModel's own parameter order.
         */
        fun bindBitmap(documentName: String, path: String) {
            binding.viewModel = GalleryItemViewModel(path, documentName)
            binding.executePendingBindings()
        }
    }

    fun setDocuments(mapIdToContent: Map<String, String>) {
        this.mapIdToImgContent = mapIdToContent
        // The whole map is replaced at once with no per-item diff, so every row is redrawn.
        notifyDataSetChanged()
    }

}
