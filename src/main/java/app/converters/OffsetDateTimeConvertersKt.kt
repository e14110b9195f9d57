/*
 * Converts nullable offset date-times to and from ISO text of the form yyyy-MM-ddTHH:mm:ss+hh:mm.
 */
package app.converters

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

private val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
fun formatOffsetDateTime(
    time: OffsetDateTime?
): String? = time?.format(isoFormatter)

fun parseOffsetDateTime(
    value: String?
): OffsetDateTime? = value?.let {
    // Text that cannot be parsed throws DateTimeParseException instead of returning null.
    isoFormatter.parse(value, OffsetDateTime::from)
}
