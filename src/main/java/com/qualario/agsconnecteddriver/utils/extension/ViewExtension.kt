package com.qualario.agsconnecteddriver.utils.extension

import android.content.Context
import android.content.ContextWrapper
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.EditText

//Method that attempt to get the parent Activity for the View, returns null if the Activity could not be found.
fun View.getParentActivity(): AppCompatActivity? {
    var context: Context = this.context

    // A view's context may wrap the activity, so the wrapper chain is walked until the first
    // non-wrapper.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }

    return null
}

fun EditText.placeCursorToEnd() {
    // Puts the caret after the last character.
    this.setSelection(this.text.length)
}
