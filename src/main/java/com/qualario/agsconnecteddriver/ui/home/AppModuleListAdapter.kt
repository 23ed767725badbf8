/*
 * Feeds a RecyclerView from its own list of app modules, inflating each row with data binding and
 * driving it through a view model owned by its holder. A tap on a row publishes that module
 * through selectedAppModule. add and update change the list and then notify only the row they
 * touched.
 */
package com.qualario.agsconnecteddriver.ui.home

import android.arch.lifecycle.MutableLiveData
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.databinding.ItemAppmoduleBinding
import com.qualario.agsconnecteddriver.model.AppModule

class AppModuleListAdapter : RecyclerView.Adapter<AppModuleListAdapter.ViewHolder>() {
    private val appModuleList: ArrayList<AppModule> = ArrayList()

    val selectedAppModule: MutableLiveData<AppModule> = MutableLiveData()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemAppmoduleBinding>(LayoutInflater.from(parent.context),
            R.layout.item_appmodule, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appModule = appModuleList[position]
        // The listener is set again on every bind, so a recycled row reports the module at its
        // current position rather than the one it first showed.
        holder.itemView.setOnClickListener {
            selectedAppModule.value = appModule
        }
        holder.bind(appModule)
    }

    override fun getItemCount() = appModuleList.size

    fun add(appModule: AppModule, position: Int) {
        // position must lie within 0..size, or ArrayList throws.
        appModuleList.add(position, appModule)
        notifyItemInserted(position)
    }

    fun update(appModule: AppModule) {
        // indexOf relies on AppModule equality. An unknown module (pos -1) is ignored. A match
        // only has its two counts copied onto the stored instance.
        val pos = appModuleList.indexOf(appModule)
        if(pos > -1) {
            appModuleList[pos].apply {
                count = appModule.count
                deferredCount = appModule.deferredCount
            }
            notifyItemChanged(pos)
        }
    }

    class ViewHolder(binding: ItemAppmoduleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder creates one view model and attaches it to the binding once, then rebinds it
         * for every module it shows.
         */
        val viewModel: AppModuleViewModel = AppModuleViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(appModule: AppModule) {
            viewModel.bind(appModule)
        }
    }
}
