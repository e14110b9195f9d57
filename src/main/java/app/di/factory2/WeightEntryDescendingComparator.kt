/*
 * Sorts body fat entries with the most recently logged one first, by reversed compareValues.
 */
package app.di.factory2

import allevel.BodyFatHistoryEntry

class WeightEntryDescendingComparator : Comparator<BodyFatHistoryEntry> {
    override fun compare(o1: BodyFatHistoryEntry, o2: BodyFatHistoryEntry) =
        compareValues(o2.loggedAt, o1.loggedAt)
}
