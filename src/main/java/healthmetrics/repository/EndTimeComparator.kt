/*
 * Orders weight history entries by loggedAt using compareValues, smaller values first, for
 * sorting.
 */
package healthmetrics.repository

import kotlin.comparisons.compareValues
import allevel.WeightHistoryEntry

class EndTimeComparator<T> : Comparator<WeightHistoryEntry> {
    override fun compare(a: WeightHistoryEntry, b: WeightHistoryEntry): Int {
        return compareValues(a.loggedAt, b.loggedAt)
    }
}
