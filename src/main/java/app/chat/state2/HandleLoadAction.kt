package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

/**
 * Handles ActivityRecognitionGrantedViaRationale by refetching the sync state for the current
 * local metrics.
 */
class HandleLoadAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepsAction.ActivityRecognitionGrantedViaRationale, GlobalState, ViewState> {
    override suspend fun reduce(action: StepsAction.ActivityRecognitionGrantedViaRationale, state: GlobalState) {
        // Only the middleware is called; the reducer returns no new state.
        owner.stepTrackerDataMiddleware.fetchSyncState(
            state.healthMetricsState.localMetricsState.metrics
        )
    }
}
