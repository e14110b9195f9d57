/*
 * Returns a body-fat entry's recordId unchanged.
 */
package healthmetrics.repository

import allevel.BodyFatHistoryEntry

class ValueExtractor2 : (BodyFatHistoryEntry) -> String {
    override fun invoke(entry: BodyFatHistoryEntry): String {
        return entry.recordId
    }
}
