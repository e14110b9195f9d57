package app.weight

import allevel.DailyWeightHistoryEntry

// Merges two entries of the same day, keeping the combined list sorted.
class MergeWeightEntries : (
    DailyWeightHistoryEntry,
    DailyWeightHistoryEntry
) -> DailyWeightHistoryEntry {
    override fun invoke(
        old: DailyWeightHistoryEntry,
        new: DailyWeightHistoryEntry
    ): DailyWeightHistoryEntry {
        // Keeps all other fields of old. Duplicate entries are not removed.
        return old.copy(
            entries = (old.entries + new.entries)
                .sortedWith(TimestampComparator())
        )
    }
}
