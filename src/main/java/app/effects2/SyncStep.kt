/*
 * For the clear-all-data debug action, syncs the health debug middleware with the current health
 * metrics state and the app mode lifecycle state.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

class SyncStep(val store: SimulatorRepository) : ReduceHandler<GlobalState, HealthDebugAction.ClearAllData> {
    override suspend fun reduce(action: HealthDebugAction.ClearAllData, state: GlobalState) {
        store.healthDebugMiddleware.sync(state.healthMetricsState.state, state.appModeLifecycleState)
    }
}
