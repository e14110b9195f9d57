/*
 * Predicate that accepts a history entry only when its recordId is absent from the excluded set.
 */
package healthmetrics.repository

import allevel.FenmeToHistoryEntry

class NotInSetPredicate(
    private val excludedIds: HashSet<Any?>,
) : (FenmeToHistoryEntry) -> Boolean {
    override fun invoke(entry: FenmeToHistoryEntry): Boolean {
        return entry.recordId !in excludedIds
    }
}
