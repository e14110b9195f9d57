/*
 * On ClearAllMeasurements, asks the sync actions to check permissions, passing the health metrics
 * permissions state and the app mode lifecycle state from GlobalState.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearAllMeasurements

class SyncStartEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        // If this handler is registered for any other action, this cast throws.
        val action = action as ClearAllMeasurements
        val fullState = state as GlobalState
        actions.syncActions.checkPermissions(
            permissionsState = fullState.healthMetricsState.permissionsState,
            appModeLifecycleState = fullState.appModeLifecycleState
        )
    }
}
