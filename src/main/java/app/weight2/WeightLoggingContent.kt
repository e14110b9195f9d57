/*
 * Immutable UI state for the weight dialog. It holds a date and its bounds as epoch millis, the
 * unit mode and the validation result, along with helpers that read the date as a UTC calendar
 * day.
 */
package app.weight2

import app.domain.model.DateModel

import validation.ValidationResult

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

data class WeightLoggingContent(
    val dateMillis: Long? = null,
    val minAvailableDate: Long? = null,
    val maxAvailableDate: Long? = null,
    val imperialMode: Boolean? = null,
    val validationResult: ValidationResult = ValidationResult.Empty,
) {
    /**
     * Reads epoch millis as a date in UTC. Month is 1-based, so January is 1.
     * Null when dateMillis is null.
     */
    fun toDateFields(): DateModel? {
        return dateMillis?.let {
            val javaDate = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
            DateModel(year = javaDate.year, month = javaDate.monthValue, day = javaDate.dayOfMonth)
        }
    }

    fun formatDate(): String? {
        return dateMillis?.let {
            val javaDate = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
            val format = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
            // The UTC calendar day is rebuilt as midnight in the device zone, so the printed day
            // matches toDateFields. Formatting the raw millis could show the neighbouring day on
            // devices far from UTC.
            return format.format(Date.from(javaDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        }
    }
}
