package app.weight

import app.sorting.ComparatorUtils
import allevel.WeightHistoryEntry

/**
 * Orders by loggedAt. Every compared element must be a WeightHistoryEntry, or the cast throws.
 */
class TimestampComparator<T : Any?> : Comparator<T> {
    override fun compare(weightHistoryEntry: T, weightHistoryEntry2: T): Int {
        return ComparatorUtils.compareValues(
            (weightHistoryEntry as WeightHistoryEntry).loggedAt,
            (weightHistoryEntry2 as WeightHistoryEntry).loggedAt
        )
    }
}
