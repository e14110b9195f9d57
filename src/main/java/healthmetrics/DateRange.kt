package healthmetrics

import daterange.LocalDateRange
import daterange.localDateRangeOf
import java.time.LocalDate

/**
 * Resolves the date range for a metric based on this mode
 * and [DateRangeMode.Default.DEFAULT_RANGE_DAYS].
 *
 * @param currentDate the current local date, the end of the range
 * @param extendedRangeStartDate the start date for [DateRangeMode.Extended], unless the default range starts earlier
 * @return the range from the resolved start date to [currentDate]
 */
internal fun DateRangeMode.resolveDateRange(
    currentDate: LocalDate,
    extendedRangeStartDate: LocalDate,
): LocalDateRange {
    // The start is 29 days before currentDate, so with both ends included the range spans 30 days.
    val startDate =
        currentDate.minusDays(DateRangeMode.Default.DEFAULT_RANGE_DAYS - 1L)
    return when (this) {
        is DateRangeMode.Default -> localDateRangeOf(startDate, currentDate)
        is DateRangeMode.Extended -> {
            // minOf keeps the extended range at least as long as the default one, so a later
            // extendedRangeStartDate has no effect.
            val start = minOf(extendedRangeStartDate, startDate)
            localDateRangeOf(start, currentDate)
        }
    }
}

/** The same range, in the form that takes the mode as its first argument. */
@JvmName("resolveDateRangeOf")
internal fun resolveDateRange(
    mode: DateRangeMode,
    currentDate: LocalDate,
    extendedRangeStartDate: LocalDate,
): LocalDateRange = mode.resolveDateRange(currentDate, extendedRangeStartDate)
