package app.health.store

import allevel.WeightHistoryEntry

/** Used to map [WeightHistoryEntry] to record key. */
internal class EntryKeySelector : (WeightHistoryEntry) -> String? {
    /**
     * Keys by Health Connect id; entries with the same id share a key.
     */
    override fun invoke(entry: WeightHistoryEntry) = entry.healthConnectId
}
