/*
 * Serializable GMT date-time holding calendar fields and a timestamp, written under ktor's GMTDate
 * serial name.
 */
package app.time.gmt

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.ktor.util.date.GMTDate")
internal data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Only the timestamp orders values, so equal timestamps compare as 0 even when other fields
     * differ.
     */
    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    companion object {
        init {
            // calls into ktor's date package with timestamp 0 when the class loads
            io.ktor.util.date.GMTDate(0L)
        }
    }
}
