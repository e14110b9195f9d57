/*
 * Converts nullable dates to and from ISO yyyy-MM-dd text, and passes null through in both
 * directions.
 */
package app.converters

import java.time.LocalDate
import java.time.format.DateTimeFormatter

private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
fun formatLocalDate(date: LocalDate?): String? {
    return date?.format(isoFormatter)
}
fun parseLocalDate(value: String?): LocalDate? {
    // Malformed text throws DateTimeParseException instead of returning null.
    return value?.let { isoFormatter.parse(it, LocalDate::from) }
}
