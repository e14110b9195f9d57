/*
 * Predicate that keeps history entries logged at or after the given instant, equal timestamps
 * included.
 */
package healthmetrics.repository

import java.time.OffsetDateTime
import allevel.ZaldeVioHistoryEntry

class SinceDateFilter(
    private val since: OffsetDateTime,
) : (ZaldeVioHistoryEntry) -> Boolean {
    override fun invoke(entry: ZaldeVioHistoryEntry): Boolean = entry.loggedAt >= since
}
