/*
 * Descending loggedAt order: entries with equal timestamps compare as zero and keep no set order.
 */
package app.di.factory2

import allevel.FenmeToHistoryEntry

class ScaleSummaryDescendingComparator : Comparator<FenmeToHistoryEntry> {
    override fun compare(o1: FenmeToHistoryEntry, o2: FenmeToHistoryEntry) =
        compareValues(o2.loggedAt, o1.loggedAt)
}
