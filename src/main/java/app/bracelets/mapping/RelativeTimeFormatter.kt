/*
 * Turns an optional timestamp into display text by comparing it with a reference moment. It prints
 * a time of day when the timestamp falls on the reference day of the year or later, and a date
 * otherwise. formatRelative makes this choice and passes dates to formatDate. The patterns and the
 * locale are read from the injected providers on every call.
 */
package app.bracelets.mapping

import app.compat.CompatUtils
import app.formatting2.DateFormatProvider
import app.formatting2.TitledLabel
import app.locale.formatting.LocaleInfo
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Date

class RelativeTimeFormatter(
    val dateFormatProvider: DateFormatProvider,
    val timeFormatProvider: TitledLabel,
    val localeProvider: LocaleInfo,
) {

    // Times on the current day of the year or later show the time of day, earlier ones the date.
    fun formatRelative(current: LocalDateTime, time: LocalDateTime?) : String {
        // A null time gets the same placeholder as the LocalDateTime.MIN case that falls through
        // to the end.
        time ?: return "-:-"
        if (current.year == time.year) {
            // Only the day of the year is compared, so the clock time is ignored: if current is on
            // day 70, a time on day 70 or 71 prints as a time of day and one on day 69 prints as a
            // date.
            if (current.dayOfYear <= time.dayOfYear) {
                return time.format(
                    DateTimeFormatter.ofPattern(timeFormatProvider.title, localeProvider.locale)
                        .withDecimalStyle(DecimalStyle.of(localeProvider.locale))
                )
            } else if (time > LocalDateTime.MIN) {
                return formatDate(time.toLocalDate())
            }
        } else if (current.year > time.year) {
            if (time > LocalDateTime.MIN) {
                return formatDate(time.toLocalDate())
            }
        } else {
            return formatDate(time.toLocalDate())
        }
        return "-:-"
    }

    fun formatDate(date: LocalDate) : String {
        // The date is converted to a legacy Date at the start of that day in the system default
        // zone before CompatUtils formats it.
        return CompatUtils.formatDate(
            Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()),
            localeProvider.locale,
            dateFormatProvider.getDatePattern(),
            "format(...)",
        )
    }
}
