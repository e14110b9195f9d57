/*
 * Reducer for the custom activity slice: each action produces a new CustomActivityState through
 * copy and never changes the old one. Catalog actions drive catalogState, history actions drive
 * historyState, and entry actions change entryState. Selected, Save, SaveSuccess and SaveError are
 * ignored until the catalog is Loaded. A loaded list is never replaced by Loading or Error, so a
 * refresh or a failure keeps showing the old data.
 */
package customactivity

import healthmetrics.CustomActivityAction
import healthmetrics.Failed
import healthmetrics.FailedLoad
import healthmetrics.Load
import healthmetrics.LoadDefault
import healthmetrics.Loaded
import healthmetrics.LoadedHistory

import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.CustomActivityFeatureUnavailableError
import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.SelectActivitySource

class CustomActivityReducer : (CustomActivityState, CustomActivityAction) -> CustomActivityState {

    override fun invoke(state: CustomActivityState, action: CustomActivityAction): CustomActivityState =
        reduce(state, action)

    fun reduce(state: CustomActivityState, action: CustomActivityAction): CustomActivityState {
        return when (action) {
            // Catalog
            is LoadDefault -> {
                // An already loaded catalog is kept as it is, so a reload does not blank the list;
                // only a catalog that is not Loaded switches to Loading.
                val catalogState = state.catalogState
                state.copy(
                    catalogState = if (catalogState is ActivitiesState.Loaded) catalogState else ActivitiesState.Loading
                )
            }

            is Loaded -> {
                val activities = action.activities
                val newCatalog = ActivitiesState.Loaded(activities, false)
                var entry = state.entryState
                val selected = entry.selectedActivity
                if (selected != null) {
                    // The selection is looked up again by id so it picks up the fresh object. If
                    // the id is gone, Edit mode keeps the old selection and Add mode drops it: for
                    // example, id 7 missing with editingEntry null gives null.
                    val found = activities.find { it.id == selected.id }
                    val newSelected = if (found != null) { found } else { if (entry.editingEntry != null) selected else null }
                    entry = entry.copy(selectedActivity = newSelected)
                }
                state.copy(catalogState = newCatalog, entryState = entry)
            }

            is Failed -> {
                val error = action.error
                // The feature-unavailable error replaces any state, even a loaded catalog. Other
                // errors keep a loaded list and clear isUpdating, and they become Error only when
                // nothing was loaded.
                val newCatalog = if (error is CustomActivityFeatureUnavailableError) {
                    ActivitiesState.Unavailable
                } else {
                    val catalogState = state.catalogState
                    if (catalogState is ActivitiesState.Loaded) {
                        catalogState.copy(isUpdating = false)
                    } else {
                        ActivitiesState.Error(error)
                    }
                }
                state.copy(catalogState = newCatalog)
            }

            // History
            is Load -> {
                val historyState = state.historyState
                // Only a forced reload marks loaded history as updating, and a plain Load leaves
                // it untouched. Unavailable stays as it is, while Initial, Loading and Error all
                // move to Loading.
                val newHistory = when {
                    historyState is HistoryState.Loaded ->            {
                        if (action.forceReload) {
                            historyState.copy(isUpdating = true)
                        } else {
                            historyState
                        }
                    }
                    historyState == HistoryState.Unavailable -> historyState
                    else -> HistoryState.Loading
                }
                state.copy(historyState = newHistory)
            }

            is LoadedHistory -> state.copy(historyState = HistoryState.Loaded(action.history, false))
            is FailedLoad -> {
                val currentHistoryState = state.historyState
                val error = action.error

                // Same rules as the catalog's Failed branch: unavailable wins, loaded history is
                // kept with isUpdating cleared, and anything else becomes Error.
                val newHistoryState = if (error is CustomActivityFeatureUnavailableError) {
                    HistoryState.Unavailable
                } else if (currentHistoryState is HistoryState.Loaded) {
                    currentHistoryState.copy(isUpdating = false)
                } else {
                    HistoryState.Error(error)
                }
                state.copy(historyState = newHistoryState)
            }

            // Entry
            is CustomActivityAction.Selected -> {
                val entryState = state.entryState
                // A selection made before the catalog is Loaded is dropped. A new selection clears
                // any earlier save error.
                if (state.catalogState !is ActivitiesState.Loaded) {
                    return state
                }
                val newEntry = entryState.copy(
                    selectedActivity = action.activity,
                    saveError = null,
                )
                state.copy(entryState = newEntry)
            }
            is CustomActivityAction.Edit -> {
                val entryState = state.entryState
                // If no catalog is loaded or no id matches, selectedActivity becomes null. The
                // entry still switches to Edit mode and takes the entry's duration without
                // clamping.
                val catalogList = (state.catalogState as? ActivitiesState.Loaded)?.customActivities ?: emptyList()
                val matchedActivity = catalogList.find { it.id == action.entry.customActivityId }

                val newEntry = entryState.copy(
                    selectedActivity = matchedActivity,
                    editingEntry = action.entry,
                    durationMinutes = action.entry.durationMinutes,
                )
                state.copy(entryState = newEntry)
            }
            is CustomActivityAction.Save -> {
                if (state.catalogState !is ActivitiesState.Loaded) {
                    return state
                }
                // The requested duration is clamped, so 0 becomes 1 and 5000 becomes 3000.
                // isSaving stays true until SaveSuccess or SaveError arrives.
                val minutes = action.durationMinutes.coerceIn(1, 3000)
                val newEntry = state.entryState.copy(durationMinutes = minutes, isSaving = true, saveError = null)
                state.copy(entryState = newEntry)
            }
            is CustomActivityAction.SelectActivityClicked -> {
                when (action.source) {
                    SelectActivitySource.Details -> state
                    // Opening the selection from history resets the entry to Add mode with
                    // duration 0, which is below the 1..3000 range until a Save clamps it.
                    SelectActivitySource.History ->
                        state.copy(entryState = state.entryState.copy(selectedActivity = null, editingEntry = null, durationMinutes = 0))
                }
            }
            is CustomActivityAction.SaveSuccess -> {
                if (state.catalogState !is ActivitiesState.Loaded) {
                    return state
                }
                // Success leaves Edit mode by clearing editingEntry, while selectedActivity and
                // durationMinutes are kept.
                val newEntry = state.entryState.copy(isSaving = false, saveError = null, editingEntry = null)
                state.copy(entryState = newEntry)
            }
            is CustomActivityAction.SaveError -> {
                if (state.catalogState !is ActivitiesState.Loaded) {
                    return state
                }
                // The error is kept for display, and editingEntry is left as it is, so the entry
                // stays in its current mode.
                val newEntry = state.entryState.copy(isSaving = false, saveError = action.error)
                state.copy(entryState = newEntry)
            }
            else -> {
                // Any other CustomActivityAction, such as Sync, leaves the state unchanged.
                state
            }
        }
    }
}
