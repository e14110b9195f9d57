package app.quamevex

import app.dates.calendarYearMonth
import java.time.LocalDate
import java.time.YearMonth

/**
 * The key of the calendar's cycle history (CalendarCyclesProps.history): QuameVexMapper lists every
 * cycle under each month it spans, so a date is looked up under its own month.
 */
object CycleHistoryKey {
    fun forDate(date: LocalDate): YearMonth = date.calendarYearMonth()

    /** forDate under the name PeriodRangeLookup calls it by (its `MonthKeys.of`). */
    fun of(date: LocalDate): YearMonth = forDate(date)
}
