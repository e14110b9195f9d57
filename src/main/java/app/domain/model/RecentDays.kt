/*
 * Builds the seven days ending today from TimeProvider, oldest first, either as weekday names from
 * WeekdayMapper or as LocalDate values.
 */
package app.domain.model

import kotlin.comparisons.compareValues
import java.time.LocalDate

/**
 * Lists the last seven days, ending today.
 */
class RecentDays(
    private val weekdaysMapper: WeekdayMapper,
    private val timeProvider: TimeProvider
) {

    fun lastWeekdayNames(): ArrayList<String> {
        val millis = timeProvider.currentTimeMillis
        val dayMillis = 1000L * 60 * 60 * 24

        // Starts six 24-hour spans before now, so i = 0..6 runs from that instant up to now
        // itself.
        val firstDate = millis - (6 * dayMillis)

        val dates = ArrayList<Long>()

        (0..6).forEach { i ->
            dates += firstDate + (dayMillis * i)
        }

        return ArrayList(
            dates.map { weekdaysMapper.formatWeekday(it) }
        )
    }

    fun lastSevenDates(): List<LocalDate> {
        val today = timeProvider.localDate

        // Counts back from today, newest first, and the sort then puts six days ago first and
        // today last.
        return (0..6).map { i -> today.minusDays(i.toLong()) }
            .sortedWith(DateComparator()) // Oldest date first
    }

    class DateComparator(): Comparator<LocalDate> {
        override fun compare(date1: LocalDate, date2: LocalDate): Int {
            return compareValues(date1, date2)
        }
    }
}
