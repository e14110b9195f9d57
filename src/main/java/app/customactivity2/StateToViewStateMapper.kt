/*
 * Turns GlobalState into the edit screen's view state by reading the custom activity entry state.
 * Its callbacks dispatch CustomActivityAction values.
 */
package app.customactivity2

import actions.ActionFlow
import app.chat.factory.GlobalState
import healthmetrics.CustomActivityAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity.SelectActivitySource

/**
 * Implements the function type, so an instance can be passed wherever a (GlobalState) ->
 * CustomActivityEditViewState mapper is expected.
 */
class StateToViewStateMapper(val viewStateMapper: CustomActivityEditViewStateMapper) : (GlobalState) -> CustomActivityEditViewState {
    override fun invoke(state: GlobalState): CustomActivityEditViewState {
        with(state.healthMetricsState.customActivityState.entryState) {
            val editingEntry = state.healthMetricsState.customActivityState.entryState.editingEntry
            // The title falls back from the selected activity's description to the editing entry's
            // title, then to "". A fresh selection therefore overrides the stored title.
            return CustomActivityEditViewState(
                title = state.healthMetricsState.customActivityState.entryState.selectedActivity?.description ?: editingEntry?.customActivityTitle ?: "",
                durationMinutes = durationMinutes,
                isSaving = isSaving,
                errorType = saveError?.let { viewStateMapper.errorTypeMapper.map(it) },
                updateClicked = ActionFlow<suspend (Int) -> Unit>(null) { minutes ->
                    viewStateMapper.actionDispatcher.dispatch(CustomActivityAction.Save(minutes))
                },
                deleteClicked = ActionFlow<suspend () -> Unit>(null) {
                    // With no entry being edited, delete dispatches nothing.
                    editingEntry?.let { viewStateMapper.actionDispatcher.dispatch(CustomActivityAction.Delete(it)) }
                },
                selectActivityClicked = ActionFlow<suspend () -> Unit>(null) {
                    // Tags the request with the Details source so the handler can tell where
                    // selection began.
                    viewStateMapper.actionDispatcher.dispatch(CustomActivityAction.SelectActivityClicked(SelectActivitySource.Details))
                },
                backClicked = viewStateMapper.backClicked,
            )
        }
    }
}
