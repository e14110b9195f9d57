/*
 * On StepsStatsSynced, reports success to the steps-stats sync worker middleware; the casts fix
 * which action and state type this handler accepts.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncFetchEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.StepsStatsSynced
        state as GlobalState
        services.stepsStatsSyncWorkerMiddleware.onSyncSuccess()
    }
}
