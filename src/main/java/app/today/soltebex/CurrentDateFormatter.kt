/*
 * Turns the time provider's current date into the Today header text, using the weekday-month-day
 * pattern formatted for the given locale. `create` only forwards to `formatCurrentDate`.
 */
package app.today.soltebex

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import app.today.soltebex.TodayItemState.HeaderContent as HeaderTodayViewItemValueObject

class CurrentDateFormatter(
    private val timeProvider: TimeProvider,
    private val dateFormatProvider: DateFormatProvider,
) {

    fun formatCurrentDate(
        locale: Locale,
    ): HeaderTodayViewItemValueObject {
        val today = timeProvider.getLocalDate()
        val pattern = dateFormatProvider.weekdayMonthDayPattern()
        // Start of day in the system zone becomes a `Date` for `SimpleDateFormat`, which also
        // formats in the system zone by default, so the same calendar day comes back out.
        val currentDate = Date.from(today.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val formattedDate = SimpleDateFormat(pattern, locale).format(currentDate)
        return HeaderTodayViewItemValueObject(formattedDate)
    }

    /** The header item for the Today list, as LocaleFormatter and the start state ask for it. */
    fun create(locale: Locale): HeaderTodayViewItemValueObject = formatCurrentDate(locale)
}
