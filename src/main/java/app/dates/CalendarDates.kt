package app.dates

import java.time.LocalDate
import java.time.YearMonth

/** The calendar month (year and month) that holds this date. */
fun LocalDate.calendarYearMonth(): YearMonth = YearMonth.from(this)
