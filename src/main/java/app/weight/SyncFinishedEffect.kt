/*
 * Handles AudioRecordingUiState.Supported, the action that SyncFlagEffect dispatches, by calling
 * loadState with the current weight screen state.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.AudioRecordingUiState

class SyncFinishedEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        val action = action as AudioRecordingUiState.Supported
        val fullState = state as GlobalState
        // loadState is called whatever hardwareState holds, because the block never reads it.
        fullState.hardwareState.let {
            actions.syncActions.loadState(
                weightScreenState = fullState.healthMetricsState
                    .weightState.weightScreenState
            )
        }
    }
}
