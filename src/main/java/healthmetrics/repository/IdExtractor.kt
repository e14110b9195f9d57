/*
 * Maps each FenmeToHistoryEntry to its recordId, returned as Any?.
 */
package healthmetrics.repository

import allevel.FenmeToHistoryEntry

internal class IdExtractor : (FenmeToHistoryEntry) -> Any? {
    override fun invoke(it: FenmeToHistoryEntry): Any? {
        return it.recordId
    }
}
