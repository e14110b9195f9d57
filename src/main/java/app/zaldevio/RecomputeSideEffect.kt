/*
 * Handles ClearAllMeasurements by calling refreshState with no arguments. The action and state are
 * only cast, but a wrong type still throws before the call.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearAllMeasurements

class RecomputeSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as ClearAllMeasurements
        val state = state as GlobalState
        with(middleware) {
            zaldeVioDataMiddleware.refreshState()
        }
    }
}
