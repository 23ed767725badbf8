/*
 * Shows the platform date picker seeded from its arguments, or from today's date when it has no
 * arguments, and hands the chosen date to a Callback. The host activity is asked first and the
 * target fragment second. The fragment's tag goes along so that one host can tell several pickers
 * apart.
 */
package com.qualario.agsconnecteddriver.ui.common

import android.app.Dialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.DatePicker
import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface Callback {
        fun onDialogDateSet(tag: String, year: Int, month: Int, day: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // Bundle.getInt returns 0 for a missing key, so today's date is used only when arguments
        // is null, not when a single key is absent.
        val year = arguments?.getInt(INTENT_KEY_YEAR) ?: c.get(Calendar.YEAR)
        val month = arguments?.getInt(INTENT_KEY_MONTH) ?: c.get(Calendar.MONTH)
        val day = arguments?.getInt(INTENT_KEY_DAY_OF_MONTH) ?: c.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(context!!, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // A target fragment is used only if the activity does not implement Callback; if neither
        // does, the date is dropped and an exception is thrown.
        val callback = ((activity as? Callback) ?: (targetFragment as? Callback))
        ?: throw Exception("Callback must be implemented and/or targetFragment set!!")
        // A null tag is passed on as an empty string.
        callback.onDialogDateSet(tag ?: "", year, month, day)
    }

    companion object {
        private const val INTENT_KEY_TITLE = "INTENT_KEY_TITLE"
        private const val INTENT_KEY_YEAR = "INTENT_KEY_YEAR"
        private const val INTENT_KEY_MONTH = "INTENT_KEY_MONTH"
        private const val INTENT_KEY_DAY_OF_MONTH = "INTENT_KEY_DAY_OF_MONTH"

        /**
         * Month is zero-based, as in Calendar and DatePickerDialog, so March is passed as 2.
         */
        fun newInstance(year: Int, month: Int, dayOfMonth: Int): DatePickerDialogFragment {
            val frag = DatePickerDialogFragment()
            val args = Bundle()
            args.putInt(INTENT_KEY_YEAR, year)
            args.putInt(INTENT_KEY_MONTH, month)
            args.putInt(INTENT_KEY_DAY_OF_MONTH, dayOfMonth)
            frag.arguments = args
            return frag
        }
    }
}
