/*
 * Orders BmiHistoryEntry values ascending by loggedAt via compareValues, which sorts a null before
 * any value.
 */
package healthmetrics.repository

import allevel.BmiHistoryEntry

internal class ByTimestampComparator : Comparator<BmiHistoryEntry> {
    override fun compare(
        entityOne: BmiHistoryEntry,
        entityTwo: BmiHistoryEntry
    ): Int = compareValues(entityOne.loggedAt, entityTwo.loggedAt)
}
