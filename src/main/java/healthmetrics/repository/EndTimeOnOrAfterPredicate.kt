/*
 * Predicate that accepts a history entry when its loggedAt is at or after a fixed threshold.
 */
package healthmetrics.repository

import java.time.OffsetDateTime
import allevel.FenmeToHistoryEntry

class EndTimeOnOrAfterPredicate(
    private val threshold: OffsetDateTime,
) : (FenmeToHistoryEntry) -> Boolean {
    override fun invoke(entry: FenmeToHistoryEntry): Boolean {
        return entry.loggedAt >= threshold
    }
}
