/*
 * When ScaleConnectionState.MeasurementsReceived arrives, hands its scale measurements data and
 * the current weight screen state to handleError of the sync actions.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

class SyncErrorEffect<InputState : Any, S : Any, A : Any>(private val actions: WeightStoreConfig) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: S,
    ) {
        val action = action as ScaleConnectionState.MeasurementsReceived
        // The state must be a GlobalState; any other type fails this cast.
        val fullState = state as GlobalState
        actions.syncActions.handleError(
            scaleMeasurementsData = action.scaleMeasurementsData,
            weightScreenState = fullState.healthMetricsState
                .weightState.weightScreenState
        )
    }
}
