/*
 * Upper-cases typed text, turns the letter O into zero and drops spaces. It puts a hyphen before
 * input that arrives when the field holds 4 or 9 characters, building groups like ABCD-EFGH-IJKL.
 */
package com.qualario.agsconnecteddriver.ui.splash

import android.text.InputFilter
import android.text.Spanned

class LicenseInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // 14 is 12 characters plus two hyphens. Returning an empty string rejects any further
        // input.
        if ((dest?.length ?: 0) >= 14)
            return ""
        var inputSubString = source?.subSequence(start, end).toString()
        inputSubString = inputSubString.toUpperCase()
        inputSubString = inputSubString.replace("O", "0")
        inputSubString = inputSubString.replace(" ", "")

        if (inputSubString.isNotEmpty()) {
            // For example, with dest "ABCD", typing "e" returns "-E", giving "ABCD-E".
            if (dest?.length == 4)
                inputSubString = "-$inputSubString"
            else if (dest?.length == 9)
                inputSubString = "-$inputSubString"
        }

        return inputSubString
    }
}
