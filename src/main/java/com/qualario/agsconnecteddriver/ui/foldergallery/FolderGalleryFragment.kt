/*
 * Hosts a two-column staggered grid of documents for one folder, optionally narrowed to a list of
 * file ids, and opens a file viewer when a document is tapped. newInstance packs the folder value
 * and the ids into the arguments. onCreateView reads them back, passes them through
 * FolderGalleryViewModelFactory to get the view model, and subscribes to its selectedDocument
 * stream. That subscription is kept in disposable and released in onDestroyView, so it lasts only
 * as long as the view.
 */
package com.qualario.agsconnecteddriver.ui.foldergallery

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.StaggeredGridLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent

import com.qualario.agsconnecteddriver.FileViewerActivity
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.FragmentFolderGalleryBinding
import com.qualario.agsconnecteddriver.repository.FileRepository

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class FolderGalleryFragment : Fragment() {
    var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: FragmentFolderGalleryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_gallery, container, false)

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.documentsList.layoutManager = staggeredGridLayoutManager
        // Lets the binding observe the view model's LiveData fields against this fragment's
        // lifecycle.
        binding.lifecycleOwner = LifecycleOwner { this.lifecycle }

        // Missing arguments fall back to folder value 0 and an empty id list, and an empty list
        // makes the view model load the whole folder.
        val folderGalleryFolderValue : Byte = this.arguments?.getByte(ARG_FOLDER) ?: 0

        val filesIds = this.arguments?.getStringArrayList(ARG_FILES_IDS) ?: emptyList()

        val folder = FileRepository.Folder.getFolderByValue(folderGalleryFolderValue)

        Log.d("FolderGalleryFragment", "onCreateView $folder")

        val folderGalleryViewModelFactory = FolderGalleryViewModelFactory(
                folder,
                filesIds
        )

        // ViewModelProviders hands back the existing instance when the view is recreated, so the
        // factory only runs when no instance exists yet.
        val viewModel = ViewModelProviders.of(this, folderGalleryViewModelFactory).get(FolderGalleryViewModel::class.java)
        binding.viewModel = viewModel

        // The view model and its subject can outlive the view, so any earlier subscription is
        // dropped before a new one is made.
        disposable?.dispose()
        disposable = viewModel.selectedDocument.subscribe { document ->
            Log.d("FolderGalleryFragment", "selectedDocument ${document?.id}")
            activity?.let {
                val fileViewerIntent = Intent(it, FileViewerActivity::class.java)
                // An absent id is sent as an empty string rather than leaving the extra out.
                fileViewerIntent.putExtra("INTENT_KEY_FILE_ID", document?.id ?: "")
                it.startActivity(fileViewerIntent)
                it.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops taps from launching the viewer once the view is gone, and releases the subject's
        // hold on this fragment's callback.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The fragment argument holding the folder value.
         */
        private var ARG_FOLDER = "section_number"
        private var ARG_FILES_IDS = "ARG_FILES_IDS"
        /**
         * Returns a new instance of this fragment for the given folder.
         */
        fun newInstance(folder: FileRepository.Folder): FolderGalleryFragment {
            return FolderGalleryFragment().apply {
                val args = Bundle()
                args.putByte(ARG_FOLDER, folder.value)
                this.arguments = args
            }
        }

        fun newInstance(folder: FileRepository.Folder, filesIds: List<String>): FolderGalleryFragment {
            return FolderGalleryFragment().apply {
                val args = Bundle()
                args.putByte(ARG_FOLDER, folder.value)
                args.putStringArrayList(ARG_FILES_IDS, ArrayList(filesIds))
                this.arguments = args
            }
        }
    }
}
