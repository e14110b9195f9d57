package healthmetrics.repository

import java.time.OffsetDateTime
import allevel.BmiHistoryEntry

// Keeps entries logged at or after the cutoff.
class EntryAfterFilter(val cutoff: OffsetDateTime) : (BmiHistoryEntry) -> Boolean {
    /**
     * The test is inclusive, and for equal instants compareTo falls back to local time.
     */
    override fun invoke(entry: BmiHistoryEntry): Boolean {
        return (entry.loggedAt >= cutoff)
    }
}
