/*
 * On ClearAllStepsDataBySource, forwards the action's source to the data middleware's
 * syncDataPoint; the cast to that action type is what exposes source.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncStopEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.ClearAllStepsDataBySource
        state as GlobalState
        services.stepTrackerDataMiddleware.syncDataPoint(source = action.source)
    }
}
