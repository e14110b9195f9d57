package daterange

import java.time.LocalDate

/**
 * A range of days from [start] to [endInclusive], both included. Callers take it apart as
 * (from, to).
 */
data class LocalDateRange(
    val start: LocalDate,
    val endInclusive: LocalDate,
)

fun localDateRangeOf(start: LocalDate, endInclusive: LocalDate): LocalDateRange =
    LocalDateRange(start, endInclusive)
