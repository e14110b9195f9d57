/*
 * Orders weight history entries by loggedAt, earliest first, using compareValues.
 */
package app.weight

import allevel.WeightHistoryEntry

class TimestampComparator<T : Any?> : Comparator<T> {
    /**
     * Each argument is cast to WeightHistoryEntry, so any other element type throws
     * ClassCastException.
     */
    override fun compare(weightHistoryEntry: T, weightHistoryEntry2: T): Int {
        return compareValues(
            (weightHistoryEntry as WeightHistoryEntry).loggedAt,
            (weightHistoryEntry2 as WeightHistoryEntry).loggedAt
        )
    }
}
