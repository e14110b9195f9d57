/*
 * Pure reducer for nutrition history; invoke only forwards to the static reduce, so both give the
 * same result. Loaded replaces the state from any starting point. Add, update and remove act only
 * on a Loaded state and leave every other state unchanged, as does any unlisted action.
 */
package app.di.factories

import healthmetrics.HistoryAction
import healthmetrics.NutritionHistoryState

public class HistoryReducer : (NutritionHistoryState, HistoryAction) -> NutritionHistoryState {
    override fun invoke(state: NutritionHistoryState, action: HistoryAction): NutritionHistoryState {
        return reduce(state, action)
    }

    public companion object {
        @JvmStatic
        public fun reduce(state: NutritionHistoryState, action: HistoryAction): NutritionHistoryState = when (action) {
            // Load only moves Initial to Loading, so a repeated load while Loading or Loaded keeps
            // the current state.
            HistoryAction.Load -> when (state) {
                is NutritionHistoryState.Initial -> NutritionHistoryState.Loading
                else -> state
            }
            is HistoryAction.Loaded -> NutritionHistoryState.Loaded(action.history)
            is HistoryAction.EntriesAdded -> when (state) {
                is NutritionHistoryState.Loaded -> NutritionHistoryState.Loaded(state.history + action.entries)
                else -> state
            }
            is HistoryAction.EntryUpdated -> when (state) {
                is NutritionHistoryState.Loaded -> NutritionHistoryState.Loaded(state.history.map { entry ->
                    if (entry.recordId == action.entry.recordId) {
                        // Every entry whose recordId matches is replaced in place, e.g. [a(1),
                        // b(2)] with an update for 2 becomes [a(1), new(2)]; no match leaves the
                        // list as it was.
                        action.entry
                    } else {
                        entry
                    }
                })
                else -> state
            }
            is HistoryAction.EntryRemoved -> when (state) {
                is NutritionHistoryState.Loaded -> NutritionHistoryState.Loaded(state.history.filterNot { entry -> entry.recordId == action.recordId })
                else -> state
            }
            else -> state
        }
    }
}
