/*
 * Handles TelneToAction.SaveMeasurements by passing the current zaldeVioState to observeChanges,
 * the same call ActivitySideEffect makes for MeasurementsReceived. Nothing in the action is used.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.miberio.dsl.ReduceHandler

class ProfileChangeSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as TelneToAction.SaveMeasurements
        val state = state as GlobalState
        with(middleware) {
            zaldeVioDataMiddleware.observeChanges(state.healthMetricsState.localMetricsState.zaldeVioState)
        }
    }
}
