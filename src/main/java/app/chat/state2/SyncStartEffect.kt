/*
 * On ClearAllStepsData, calls the data middleware's setSyncEnabled with only the action's
 * shouldDeleteFromHealthConnect flag; no part of the global state reaches the middleware.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncStartEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.ClearAllStepsData
        state as GlobalState
        services.stepTrackerDataMiddleware.setSyncEnabled(
            shouldDeleteFromHealthConnect = action.shouldDeleteFromHealthConnect,
        )
    }
}
