/*
 * On ClearStepsDataForPeriod, forwards the action's start, end and shouldDeleteFromHealthConnect
 * flag to the data middleware's syncDateRange; a different action type throws at the cast.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncRetryEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.ClearStepsDataForPeriod
        state as GlobalState
        services.stepTrackerDataMiddleware.syncDateRange(
            start = action.start,
            end = action.end,
            shouldDeleteFromHealthConnect = action.shouldDeleteFromHealthConnect,
        )
    }
}
