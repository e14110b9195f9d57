/*
 * Sorts muscle mass entries newest first by passing loggedAt to compareValues in swapped order.
 */
package app.di.factory2

import allevel.MuscleMassHistoryEntry

class MeasurementEntryDescendingComparator : Comparator<MuscleMassHistoryEntry> {
    override fun compare(o1: MuscleMassHistoryEntry, o2: MuscleMassHistoryEntry) =
        compareValues(o2.loggedAt, o1.loggedAt)
}
