/*
 * Orders BMI history entries by loggedAt, latest first, via swapped arguments.
 */
package app.di.factory2

import allevel.BmiHistoryEntry

class ScaleEntryDescendingComparator : Comparator<BmiHistoryEntry> {
    override fun compare(o1: BmiHistoryEntry, o2: BmiHistoryEntry) =
        compareValues(o2.loggedAt, o1.loggedAt)
}
