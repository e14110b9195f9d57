package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

/**
 * Added on entering startStepsStatsSync: hands the start of the steps-stats sync to the sync
 * worker middleware.
 */
class StepTrackerClearStateService(private val services: StepTrackerFlowStore) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        services.stepsStatsSyncWorkerMiddleware.onSyncCompletion()
    }
}
