/*
 * Function object that maps a weight history entry to its recordId string.
 */
package healthmetrics.repository

import allevel.WeightHistoryEntry

class EntryValueSelector : (WeightHistoryEntry) -> String {
    override fun invoke(entry: WeightHistoryEntry): String {
        return entry.recordId
    }
}
