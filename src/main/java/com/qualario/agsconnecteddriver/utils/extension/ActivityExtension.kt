package com.qualario.agsconnecteddriver.utils.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides an open keyboard
 */
fun Activity.hideKeyboard() {
    val imm = this.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    //Use the window token of the currently focused view, if there is one.
    val view = this.currentFocus
    // Passing 0 sets no hide flags, so a keyboard that was shown explicitly is hidden too.
    imm.hideSoftInputFromWindow(
        view?.windowToken, 0
    )
}
