package timeutils

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Whole years from [start] to [end], as an age is counted. */
fun yearsBetween(start: LocalDate, end: LocalDate): Long = ChronoUnit.YEARS.between(start, end)
