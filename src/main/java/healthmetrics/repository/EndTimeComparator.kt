package healthmetrics.repository

import app.sorting.ComparatorUtils
import allevel.WeightHistoryEntry

class EndTimeComparator<T> : Comparator<WeightHistoryEntry> {
    override fun compare(a: WeightHistoryEntry, b: WeightHistoryEntry): Int {
        // Entries are ordered by loggedAt alone.
        return ComparatorUtils.compare(a.loggedAt, b.loggedAt)
    }
}
