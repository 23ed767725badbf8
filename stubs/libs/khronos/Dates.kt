// Stand-in for the Khronos date library (package khronos), which no registry serves here: only the
// members this app calls.
package khronos

import java.util.Calendar
import java.util.Date

object Dates {

    /** Now. */
    val today: Date get() = Date()

    /** The moment given by its fields in the default time zone; [month] counts from 1 (January). */
    fun of(year: Int, month: Int = 1, day: Int = 1, hour: Int = 0, minute: Int = 0, second: Int = 0): Date =
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day, hour, minute, second)
        }.time
}
