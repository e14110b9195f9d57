/*
 * State handler that tells the owner's steps stats sync middleware that syncing has completed each
 * time it runs. It ignores the given state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class StepTrackerClearStateService(
    private val owner: StepTrackerFlowStore,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        owner.stepsStatsSyncWorkerMiddleware.onSyncCompletion()
    }
}
