/*
 * Hands the stored message to a new MessageDetailViewModel whatever class is requested, so it fits
 * only requests for that view model.
 */
package com.qualario.agsconnecteddriver.ui.messagedetail

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.qualario.agsconnecteddriver.model.Message

class MessageDetailViewModelFactory(val message: Message) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MessageDetailViewModel(message) as T
    }

}
