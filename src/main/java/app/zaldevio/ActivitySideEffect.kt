/*
 * Handles ScaleConnectionState.MeasurementsReceived by passing the current zaldeVioState to
 * observeChanges. Nothing in the action itself is read.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

class ActivitySideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast throws ClassCastException for any other action type, so this handler must stay
        // registered only for MeasurementsReceived.
        val action = action as ScaleConnectionState.MeasurementsReceived
        val state = state as GlobalState
        with(middleware) {
            zaldeVioDataMiddleware.observeChanges(state.healthMetricsState.localMetricsState.zaldeVioState)
        }
    }
}
