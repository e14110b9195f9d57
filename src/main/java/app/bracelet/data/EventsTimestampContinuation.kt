/*
 * Repairs analytics event timestamps that fall before a fixed cutoff by shifting those events as a
 * block to end one minute before the earliest valid event, then sorts everything by time.
 */
package app.bracelet.data

import java.util.Calendar
import analytics.AnalyticEvent

object EventsTimestampContinuation {
    fun mapEventsTimestamp(events: List<AnalyticEvent>, braceletsDataMapper: BraceletsDataMapper): List<AnalyticEvent> {
        // The cutoff is taken in the default time zone; an event stamped exactly at it counts as
        // valid.
        val minDate = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 1, 0, 0) }
        val brokenEvents = events.filter { it.timestamp < minDate.timeInMillis }
        val normalEvents = events.filter { it.timestamp >= minDate.timeInMillis }
        // With nothing to repair, the input list is returned as is, unsorted.
        if (brokenEvents.isEmpty()) return events

        // Events stamped before 2024 are re-placed so that the latest of them ends one minute
        // before the earliest valid event (or before now if there is none)
        val lastBrokenEventTime = brokenEvents.maxOf { it.timestamp }
        val correctedBrokenEvents = brokenEvents.map { event ->
            AnalyticEvent(
                eventName = event.eventName,
                timestamp = lastBrokenEventTime - event.timestamp,
                params = event.params
            )
        }

        val firstCorrectEventTime = normalEvents.minOfOrNull { it.timestamp } ?: braceletsDataMapper.timeProvider.currentTimeMillis
        val newLastEventTime = firstCorrectEventTime - 60_000
        val products = correctedBrokenEvents.map { event ->
            AnalyticEvent(
                eventName = event.eventName,
                timestamp = newLastEventTime - event.timestamp,
                params = event.params
            )
        } + normalEvents

        return products.sortedWith(TimestampComparator())
    }

    private class TimestampComparator : Comparator<AnalyticEvent> {
        override fun compare(p0: AnalyticEvent, p1: AnalyticEvent): Int {
            return compareValues(p0.timestamp, p1.timestamp)
        }
    }
}
