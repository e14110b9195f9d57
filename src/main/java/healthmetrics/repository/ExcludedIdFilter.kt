/*
 * A predicate that keeps only weight history entries whose recordId is absent from the given
 * excluded set.
 */
package healthmetrics.repository

import allevel.WeightHistoryEntry

class ExcludedIdFilter(private val excludedIds: HashSet<String>) : (WeightHistoryEntry) -> Boolean {
    override fun invoke(entry: WeightHistoryEntry): Boolean {
        val id = entry.recordId
        return id !in excludedIds
    }
}
