/*
 * On AudioRecordingUiState.EntryUpdated, passes the updated entry and the current weight screen
 * state to updateDataPoint of the sync actions.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.AudioRecordingUiState

class SyncCancelEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // If this handler is registered for any other action, it throws ClassCastException here.
        val action = action as AudioRecordingUiState.EntryUpdated
        val fullState = state as GlobalState
        actions.syncActions.updateDataPoint(
            weightEntry = action.entry,
            weightScreenState = fullState.healthMetricsState
                .weightState.weightScreenState
        )
    }
}
