/*
 * Keeps body fat entries whose recordId is not in the excluded set; an empty set keeps every
 * entry.
 */
package healthmetrics.repository

import allevel.BodyFatHistoryEntry
import java.util.HashSet

class NotInSetFilter(private val excludedIds: HashSet<String>) : (BodyFatHistoryEntry) -> Boolean {
    override fun invoke(it: BodyFatHistoryEntry): Boolean = it.recordId !in excludedIds
}
