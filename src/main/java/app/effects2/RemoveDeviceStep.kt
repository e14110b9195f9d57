/*
 * For the clear-all-data-by-source debug action, tells the health debug middleware to remove the
 * device named by the action's source.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthDebugAction

class RemoveDeviceStep(val store: SimulatorRepository) : ReduceHandler<GlobalState, HealthDebugAction.ClearAllDataBySource> {
    override suspend fun reduce(action: HealthDebugAction.ClearAllDataBySource, state: GlobalState) {
        store.healthDebugMiddleware.removeDevice(action.source)
    }
}
