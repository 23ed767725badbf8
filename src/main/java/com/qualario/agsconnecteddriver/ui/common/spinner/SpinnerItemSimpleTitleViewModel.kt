/*
 * Holds a spinner title's text as LiveData; bind sets it through value, which needs the main
 * thread.
 */
package com.qualario.agsconnecteddriver.ui.common.spinner

import android.arch.lifecycle.MutableLiveData

class SpinnerItemSimpleTitleViewModel {

    val description = MutableLiveData<String>()

    fun bind(description: String) {
        this.description.value = description
    }
}
