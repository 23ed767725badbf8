// Stand-in for the Khronos date library (package khronos), which no registry serves here: only the
// members this app calls. Dates are reckoned with java.util.Calendar in the default time zone and
// formatted in the default locale.
package khronos

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The date written with a SimpleDateFormat pattern, e.g. "dd/MM/yyyy HH:mm". */
fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

/** The date this text gives in a SimpleDateFormat pattern; ParseException when it gives none. */
fun String.toDate(format: String): Date = SimpleDateFormat(format, Locale.getDefault()).parse(this)

/** A span of calendar time: [value] units of a Calendar field (Calendar.MINUTE, Calendar.DAY_OF_MONTH). */
class Duration internal constructor(internal val unit: Int, internal val value: Int) {

    /** The moment this span before now. */
    val ago: Date get() = calendar(Date()).apply { add(unit, -value) }.time
}

val Int.minute: Duration get() = Duration(Calendar.MINUTE, this)
val Int.minutes: Duration get() = Duration(Calendar.MINUTE, this)
val Int.day: Duration get() = Duration(Calendar.DAY_OF_MONTH, this)
val Int.days: Duration get() = Duration(Calendar.DAY_OF_MONTH, this)

/** The date [duration] later. */
operator fun Date.plus(duration: Duration): Date = calendar(this).apply { add(duration.unit, duration.value) }.time

/** The same as the member [Duration.ago]: some callers read the member, others import this name. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val Duration.ago: Date get() = this.ago

/** The same date with the given fields of the time of day changed. */
fun Date.with(hour: Int? = null, minute: Int? = null, second: Int? = null): Date = calendar(this).apply {
    hour?.let { set(Calendar.HOUR_OF_DAY, it) }
    minute?.let { set(Calendar.MINUTE, it) }
    second?.let { set(Calendar.SECOND, it) }
}.time

/** 00:00:00.000 of the same day. */
val Date.beginningOfDay: Date get() = calendar(this).apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.time

/** 23:59:59.999 of the same day. */
val Date.endOfDay: Date get() = calendar(this).apply {
    set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
}.time

private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }
