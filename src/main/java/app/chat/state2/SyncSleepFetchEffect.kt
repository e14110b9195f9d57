/*
 * On StepsStatsSyncFailed, reports failure to the steps-stats sync worker middleware.
 * SyncFetchEffect is the success counterpart, and SyncExecutionRegistration registers both.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class SyncSleepFetchEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepsAction.StepsStatsSyncFailed
        state as GlobalState
        services.stepsStatsSyncWorkerMiddleware.onSyncFailure()
    }
}
