package app.health.store

import allevel.WeightHistoryEntry

/** Used to copy [WeightHistoryEntry] with a new healthConnectId. */
internal class EntryWithIdCopier : (WeightHistoryEntry, String) -> WeightHistoryEntry {
    /**
     * copy leaves the original entry unchanged; only healthConnectId differs in the result.
     */
    override fun invoke(entry: WeightHistoryEntry, healthConnectId: String) =
        entry.copy(healthConnectId = healthConnectId)
}
