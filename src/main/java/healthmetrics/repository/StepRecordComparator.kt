/*
 * Orders history entries of this type by ascending loggedAt using compareValues.
 */
package healthmetrics.repository

import allevel.FenmeToHistoryEntry

internal class StepRecordComparator : Comparator<FenmeToHistoryEntry> {
    override fun compare(o1: FenmeToHistoryEntry, o2: FenmeToHistoryEntry): Int =
        compareValues(o1.loggedAt, o2.loggedAt)
}
