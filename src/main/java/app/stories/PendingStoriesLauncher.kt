/*
 * Applies a weight-entries update to loaded weight data: merges the updated data points into the
 * state, then folds the updated values into per-day history entries.
 */
package app.stories

import allevel.DailyWeightHistoryEntry
import app.weight.MergeWeightEntries
import app.weight.SyncReducer
import app.weight.WeightDataState
import healthmetrics.WeightAction
import java.time.LocalDate

class PendingStoriesLauncher(private val action: WeightAction.UpdateEntries) :
    (WeightDataState.Loaded) -> WeightDataState {
    /** The form SyncReducer builds it with (the reducer's own helpers are its companion's). */
    constructor(action: WeightAction.UpdateEntries, @Suppress("UNUSED_PARAMETER") reducer: SyncReducer) : this(action)

    override fun invoke(dataState: WeightDataState.Loaded): WeightDataState {
        val dataPointsUpdateInfoMap = action.updateInfoMap

        val merged = SyncReducer.mergeDataPoints(dataState, dataPointsUpdateInfoMap.keys)

        val newEntries: MutableMap<LocalDate, DailyWeightHistoryEntry> = merged.weightEntries.toMutableMap()
        // Values sharing a local date form one entry, so two values logged at 08:00 and 21:00 on
        // one day become a single entry.
        dataPointsUpdateInfoMap.values
            .groupBy { it.loggedAt.toLocalDate() }
            .forEach { (date, weightHistoryEntries) ->
                val mergedEntry = DailyWeightHistoryEntry(weightHistoryEntries, date)
                // An existing entry for that date is combined with the new one by
                // MergeWeightEntries; otherwise the new entry is added.
                newEntries.merge(date, mergedEntry, MergeWeightEntries())
            }

        return merged.copy(weightEntries = newEntries).removeEmptyDays()
    }
}
