package app.sorting

import java.time.LocalDate

/**
 * Clamps a date range to an allowed range: a start is moved forward to the earliest allowed
 * date, an end back to the latest.
 */
object DateBounds {

    /** [start], or [earliest] when [start] lies before it. */
    fun coerceStart(start: LocalDate, earliest: LocalDate): LocalDate =
        if (start.isBefore(earliest)) earliest else start

    /** [end], or [latest] when [end] lies after it. */
    fun coerceEnd(end: LocalDate, latest: LocalDate): LocalDate =
        if (end.isAfter(latest)) latest else end
}
