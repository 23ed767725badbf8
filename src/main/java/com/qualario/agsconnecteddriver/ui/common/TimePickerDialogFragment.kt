/*
 * Shows a 24-hour time picker dialog that opens at an hour and minute stored in its arguments by
 * newInstance. The chosen time goes to the host activity or, failing that, to the target fragment,
 * along with the fragment tag.
 */
package com.qualario.agsconnecteddriver.ui.common

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.widget.TimePicker
import java.util.Calendar

class TimePickerDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * The tag passed with the time lets one receiver tell several pickers apart.
     */
    interface Callback {
        fun onDialogTimeSet(tag: String, hourOfDay: Int, minute: Int)
    }

    companion object {
        private const val INTENT_KEY_TITLE = "INTENT_KEY_TITLE"
        private const val INTENT_KEY_HOUR = "INTENT_KEY_YEAR"
        private const val INTENT_KEY_MINUTE = "INTENT_KEY_MONTH"

        /**
         * Set the targetFragment if your Activity doesn't implement [Callback].
         */
        fun newInstance(
                hour: Int,
                minute: Int): TimePickerDialogFragment {

            val frag = TimePickerDialogFragment()
            val args = Bundle()
            args.putInt(INTENT_KEY_HOUR, hour)
            args.putInt(INTENT_KEY_MINUTE, minute)
            frag.arguments = args

            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        // Use the current time as the default time in the picker
        val hour = arguments?.getInt(INTENT_KEY_HOUR) ?: calendar.get(Calendar.HOUR_OF_DAY)
        // The current-time fallback applies only when there is no arguments bundle at all; a
        // bundle without these keys makes getInt return 0, opening at 00:00.
        val minute = arguments?.getInt(INTENT_KEY_MINUTE) ?: calendar.get(Calendar.MINUTE)

        // The final true selects 24-hour mode, and passing this makes onTimeSet receive the
        // result.
        return TimePickerDialog(
                activity, this, hour, minute, true
        )
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Throw an exception if the caller (targetFragment or Parent Activity) doesn't implement Callback
        val callback = activity as? Callback ?:
        targetFragment as? Callback ?: throw Exception("Callback must be implemented and/or targetFragment set!!")
        // The activity is checked before targetFragment, so it wins even when a target is set; a
        // null tag is sent as an empty string.
        callback.onDialogTimeSet(tag ?: "", hourOfDay, minute)
    }
}
