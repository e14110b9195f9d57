/*
 * Formats a LocalDate as a chart label: it takes midnight of that day in the system time zone,
 * converts it to a Date, and applies the owner's date-label pattern in the given locale.
 */
package app.providers.graph

import app.compat.CompatUtils
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class DateLabelFormatter(
    private val locale: Locale,
    private val owner: StatsDashboardBuilder
) : (LocalDate) -> String {
    override fun invoke(date: LocalDate): String {
        val dateFormatProvider = owner.dateFormatProvider
        return date.atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .let(Date::from)
            .let { CompatUtils.formatDate(it, locale, dateFormatProvider.getDateLabelFormat(), "format(...)") }
    }
}
