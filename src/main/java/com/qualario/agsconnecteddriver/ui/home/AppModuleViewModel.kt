/*
 * Turns one AppModule into LiveData fields for a data-bound row. Call bind for each module shown;
 * it copies the name, icon, colour and height. It turns both counts into text, and each count is
 * visible only when it is above zero.
 */
package com.qualario.agsconnecteddriver.ui.home

import android.arch.lifecycle.MutableLiveData
import com.qualario.agsconnecteddriver.model.AppModule

class AppModuleViewModel {
    val appModuleName = MutableLiveData<String>()
    val appModuleIcon = MutableLiveData<Int>()
    val appModuleIconColor = MutableLiveData<Int>()
    val appModuleBackColor = MutableLiveData<Int>()
    val appModuleHeight = MutableLiveData<Int>()
    val appModuleCount = MutableLiveData<String>()
    val appModuleCountVisible = MutableLiveData<Boolean>()
    val deferredTaskCount = MutableLiveData<String>()
    val deferredTaskVisible = MutableLiveData<Boolean>()

    fun bind(appModule: AppModule) {
        appModuleName.value = appModule.name
        appModuleIcon.value = appModule.icon
        appModuleIconColor.value = appModule.color
        appModuleHeight.value = appModule.height
        // A count of 0 still sets the text "0", but the visibility flag hides it.
        appModuleCountVisible.value = appModule.count > 0
        appModuleCount.value = appModule.count.toString()
        deferredTaskCount.value = appModule.deferredCount.toString()
        deferredTaskVisible.value = appModule.deferredCount > 0
    }
}
