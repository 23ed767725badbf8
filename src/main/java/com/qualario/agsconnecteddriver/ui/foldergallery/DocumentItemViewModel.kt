/*
 * Turns one Document into the text, icon, color and visibility values that a single list row binds
 * to. bind fills every LiveData field in one pass, so the row shows nothing until it has been
 * called, while path is kept as a plain field rather than LiveData.
 */
package com.qualario.agsconnecteddriver.ui.foldergallery

import android.arch.lifecycle.MutableLiveData
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View

import com.qualario.agsconnecteddriver.R
import com.qualario.agsconnecteddriver.model.Document

import khronos.toString

class DocumentItemViewModel {
    val documentName: MutableLiveData<String> = MutableLiveData()
    val documentUser: MutableLiveData<String> = MutableLiveData()
    val documentDate: MutableLiveData<String> = MutableLiveData()
    val documentIcon: MutableLiveData<Int> = MutableLiveData()
    val documentIconColor: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds a View visibility constant, VISIBLE or GONE, not a boolean.
     */
    val isDocumentNew: MutableLiveData<Int> = MutableLiveData()
    val documentIn: MutableLiveData<Int> = MutableLiveData()
    var path: String = ""

    private companion object {
        val sendedDocumentColor = Color.parseColor("#2980b9")
        val receivedDocumentColor = Color.parseColor("#8eb021")
    }

    fun bind(document: Document) {
        // Names longer than 25 characters keep their first 25 and gain "...", so a 30-character
        // name is shown as 28 characters.
        val documentNameTruncated = if (document.name.length <= 25) document.name else StringBuilder().append(document.name.substring(0, 25)).append("...").toString()
        this.documentName.value = documentNameTruncated
        this.documentUser.value = if (document.userName.isNotEmpty()) document.userName else "Todos"
        // A document from today shows only the time, such as 14:05. Older ones show the day, then
        // the capitalized month abbreviation with its dots stripped, then the time.
        if (DateUtils.isToday(document.date.time))
            this.documentDate.value = document.date.toString("HH:mm")
        else
            this.documentDate.value = document.date.toString("d ").plus(document.date.toString("MMM HH:mm").capitalize().replace(".", ""))

        // The new marker is visible only for a document that is neither input nor readed.
        if (!document.input) {
            if (!document.readed) {
                this.isDocumentNew.value = View.VISIBLE
            } else {
                this.isDocumentNew.value = View.GONE
            }
        } else {
            this.isDocumentNew.value = View.GONE
        }

        if (document.input) {
            this.documentIcon.value = R.drawable.arrow_up_bold_box
            this.documentIconColor.value = sendedDocumentColor
        } else {
            this.documentIcon.value = R.drawable.arrow_down_bold_box
            this.documentIconColor.value = receivedDocumentColor
        }

        this.documentIn.value = if (document.input) View.VISIBLE else View.GONE
        this.path = document.path
    }
}
