/*
 * Turns a day into text with SimpleDateFormat: both functions first move the value to the start of
 * its day in the system default zone, so any time fields in the pattern print midnight.
 */
package app.domain.model

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

object DateFormatter {
    fun formatMillis(
        millis: Long,
        pattern: String,
        locale: Locale
    ): String {
        val instant = Instant.ofEpochMilli(millis)
        // Keeps only the local calendar day, so an instant at 15:30 becomes that day's 00:00 in
        // the lines below.
        val localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
        val zone = ZoneId.systemDefault()
        val zonedDateTime = localDate.atStartOfDay(zone)

        val date = Date.from(zonedDateTime.toInstant())

        val formatter = SimpleDateFormat(pattern, locale)

        return formatter.format(date)
    }

    fun formatLocalDate(
        pattern: String,
        localDate: LocalDate,
        locale: Locale
    ): String {
        val zone = ZoneId.systemDefault()
        val zonedDateTime = localDate.atStartOfDay(zone)

        val date = java.util.Date.from(zonedDateTime.toInstant())

        return SimpleDateFormat(pattern, locale).format(date)
    }
}
