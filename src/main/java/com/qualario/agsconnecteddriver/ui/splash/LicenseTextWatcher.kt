/*
 * Attaches itself to the EditText when built and rewrites its whole text after every change,
 * moving the cursor to the end.
 */
package com.qualario.agsconnecteddriver.ui.splash

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

/**
 * Utilidad para que un edittext tenga formato de licencia (grupos de 4 caracteres separados por guiones)
 */
class LicenseTextWatcher (private val editText: EditText ) : TextWatcher {
    /**
     * Holds the last text this watcher wrote. setText fires onTextChanged again, and matching this
     * value stops that call from reformatting endlessly.
     */
    private var text: String = ""

    init {
        editText.addTextChangedListener(this)
        // Suggestions are turned off so the keyboard does not alter the typed code.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (this.text.compareTo(charSequence.toString()) != 0) {
            var textTemp = charSequence.toString().replace(" ", "")
            textTemp = textTemp.replace("-", "")
            textTemp = textTemp.toUpperCase()
            textTemp = textTemp.replace("O", "0")
            // Hyphens and spaces are already removed here, so the limit counts only real
            // characters.
            textTemp = if (textTemp.length > 12) textTemp.substring(0, 12) else textTemp // truncate to 12 chars
            val textTempFinal = StringBuilder()
            for (cnt in 0 until textTemp.length) {
                // A hyphen goes before every fourth character after the first; for example
                // "abcdefgh1" becomes "ABCD-EFGH-1".
                if (cnt > 0 && cnt % 4 == 0) {
                    textTempFinal.append("-")
                }
                textTempFinal.append(textTemp[cnt])
            }
            text = textTempFinal.toString()
            editText.setText(text)
            // The caret always jumps to the end, even after an edit in the middle.
            editText.setSelection(text.length)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
