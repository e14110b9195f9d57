/*
 * Orders weight entries newest first; swapping o1 and o2 reverses the natural loggedAt order.
 */
package app.di.factory2

import allevel.WeightHistoryEntry

class WeightRecordDescendingComparator : Comparator<WeightHistoryEntry> {
    override fun compare(o1: WeightHistoryEntry, o2: WeightHistoryEntry) =
        compareValues(o2.loggedAt, o1.loggedAt)
}
