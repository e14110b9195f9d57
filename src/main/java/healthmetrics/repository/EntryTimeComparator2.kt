/*
 * Orders body-fat history entries by their loggedAt values with compareValues, so the earliest
 * comes first.
 */
package healthmetrics.repository

import allevel.BodyFatHistoryEntry

internal class EntryTimeComparator2<T> : Comparator<BodyFatHistoryEntry> {
    override fun compare(first: BodyFatHistoryEntry, second: BodyFatHistoryEntry): Int {
        return compareValues(
            first.loggedAt,
            second.loggedAt
        )
    }
}
