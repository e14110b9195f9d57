/*
 * Reduces a WeightAction to a new WeightScreenState. Data changes only inside a Supported screen
 * state, moving through Initial, Loading, Error and the Loaded states (UpToDate or Updating).
 * Apart from WeightAction.Supported, every action leaves a non-Supported screen as it was. The
 * companion helpers rebuild the per-day entry map for removals and additions, building new maps
 * instead of changing the input state's map.
 */
package app.weight

import app.bracelets.middleware.DateListUtil
import app.stories.PendingStoriesLauncher
import healthmetrics.WeightAction
import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import java.time.LocalDate

class SyncReducer : Function2<WeightScreenState, WeightAction, WeightScreenState> {
    override fun invoke(
        state: WeightScreenState,
        action: WeightAction,
    ): WeightScreenState {
        return when (action) {
            is WeightAction.Supported -> {
                // Only a non-Supported state is replaced, so a repeated Supported never wipes data
                // already loaded.
                if (state !is WeightScreenState.Supported) {
                    return WeightScreenState.Supported(dataState = WeightDataState.Initial)
                }
                return state
            }
            is WeightAction.Load -> {
                // Initial or Error becomes Loading, while Loading and Loaded stay as they are, so
                // a reload keeps entries on screen.
                if (state is WeightScreenState.Supported) {
                    val dataState: WeightDataState = state.dataState
                    return WeightScreenState.Supported.of(
                        dataState = if ((dataState is WeightDataState.Initial) || (dataState is WeightDataState.Error)) WeightDataState.Loading else dataState
                    )
                }
                return state

            }
            is WeightAction.RefreshAggregatedWeightData -> {
                if (state is WeightScreenState.Supported) {
                    val dataState: WeightDataState = state.dataState
                    // Existing entries stay visible during the refresh. For example, UpToDate data
                    // for one range becomes Loaded.Updating with the same entries and the action's
                    // new range.
                    if (dataState is WeightDataState.Loaded) {
                        return WeightScreenState.Supported.of(
                            dataState = WeightDataState.Loaded.Updating(
                                weightEntries = dataState.weightEntries,
                                dateRange = action.dateRange
                            )
                        )
                    }
                }
                // With no loaded data yet, any Supported state, Error included, goes to Loading.
                return if (state is WeightScreenState.Supported) WeightScreenState.Supported.of(
                    dataState = WeightDataState.Loading
                ) else state

            }
            is WeightAction.Loaded -> {
                // The action's history replaces whatever data state was there, an Updating one
                // included.
                if (state is WeightScreenState.Supported) {
                    return WeightScreenState.Supported.of(
                        dataState = WeightDataState.Loaded.UpToDate(
                            weightEntries = action.weightHistory,
                            dateRange = action.dateRange
                        )
                    )
                }
                return state

            }
            is WeightAction.LoadingFailed -> {
                if (state is WeightScreenState.Supported) {
                    // A failure after data has loaded keeps the Loaded state (UpToDate or
                    // Updating), so the last entries stay shown; only earlier states become Error.
                    if (state.dataState !is WeightDataState.Loaded) {
                        return WeightScreenState.Supported.of(
                            dataState = WeightDataState.Error(error = action.error)
                        )
                    }
                }
                return state

            }
            is WeightAction.RemoveEntries -> {
                if (state is WeightScreenState.Supported) {
                    val dataState: WeightDataState = state.dataState
                    // Entries are removed only from loaded data. Example: a day holding entries a
                    // and b, with both removed, keeps an empty list after mergeDataPoints, and
                    // removeEmptyDays then drops that day.
                    if (dataState is WeightDataState.Loaded) {
                        return WeightScreenState.Supported.of(
                            dataState = removeEmptyDays(
                                mergeDataPoints(
                                    dataState,
                                    action.entries.toSet()
                                )
                            )
                        )
                    }
                }
                return state

            }
            is WeightAction.UpdateEntries -> {
                // Wraps the action and this reducer; it is applied to the loaded data state below,
                // and its result is cast to WeightDataState.
                val updateEntries = PendingStoriesLauncher(action, this)
                if (state is WeightScreenState.Supported) {
                    val dataState: WeightDataState = state.dataState
                    if (dataState is WeightDataState.Loaded) {
                        return WeightScreenState.Supported.of(
                            dataState = updateEntries.invoke(dataState) as WeightDataState
                        )
                    }
                }
                return state
            }
            else -> {
                // Every other WeightAction leaves the screen state unchanged.
                return state

            }
        }
    }

    companion object {

        // Adds the given entries to the days they were logged on; days missing from the state are skipped.
        @JvmStatic
        fun just(dataState: WeightDataState.Loaded, set: Set<WeightHistoryEntry>): WeightDataState.Loaded.UpToDate {
            // Edits a copy of the map, so the input state's map is left as it was.
            val weightEntries = dataState.weightEntries.toMutableMap()
            val entriesToUpdate = LinkedHashMap<LocalDate, MutableList<WeightHistoryEntry>>()
            // Groups the entries by the local date of loggedAt before touching any day.
            for (entry in set) {
                val date = entry.loggedAt.toLocalDate()
                var list = entriesToUpdate[date] ?: DateListUtil.putNewList(entriesToUpdate, date)
                list.add(entry)
            }
            for ((date, entries) in entriesToUpdate) {
                val dailyEntry = weightEntries[date] ?: continue
                // copy appends the new entries after the day's existing ones and leaves the
                // original daily entry intact.
                val updatedDailyEntry =
                    dailyEntry.copy(entries = dailyEntry.entries + entries.toSet())
                weightEntries[date] = updatedDailyEntry
            }
            // The result is always UpToDate, even when the input was Updating, and it keeps the
            // input's date range.
            return WeightDataState.Loaded.UpToDate(weightEntries, dataState.dateRange)
        }

        // Takes the given entries out of the days they were logged on: PendingStoriesLauncher
        // merges the originals of updated entries out before their new versions go in.
        @JvmStatic
        fun mergeDataPoints(dataState: WeightDataState.Loaded, set: Set<WeightHistoryEntry>): WeightDataState.Loaded.UpToDate {
            val weightEntries = LinkedHashMap<LocalDate, DailyWeightHistoryEntry>()
            // Every day is copied, even one left with no entries; dropping such days is the job of
            // removeEmptyDays. Entries are matched by equality through `in`.
            for ((date, dailyEntry) in dataState.weightEntries) {
                weightEntries[date] = dailyEntry.copy(entries = dailyEntry.entries.filterNot { it in set })
            }
            return WeightDataState.Loaded.UpToDate(weightEntries, dataState.dateRange)
        }

        /**
         * Keeps only days that still have at least one entry, in the map's existing order.
         * Example: d1 holding [a] and d2 holding [] becomes just d1 holding [a]. copy carries over
         * the date range and any other fields.
         */
        @JvmStatic
        fun removeEmptyDays(upToDate: WeightDataState.Loaded.UpToDate): WeightDataState.Loaded.UpToDate {
            val filteredEntries = LinkedHashMap<LocalDate, DailyWeightHistoryEntry>()
            for ((date, entry) in upToDate.weightEntries) {
                if (entry.entries.isNotEmpty()) {
                    filteredEntries[date] = entry
                }
            }
            return upToDate.copy(weightEntries = filteredEntries)
        }
    }
}
