/*
 * Handles ZaldeVioState.Load by passing the action's dateRange and the user's userPropertiesState
 * to syncDataPoints. The Load(DateRangeMode.Default) that InitialLoadSideEffect dispatches at
 * start ends up here.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.ZaldeVioState

class ComputeZaldeVioSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as ZaldeVioState.Load
        val state = state as GlobalState
        with(middleware) {
            zaldeVioDataMiddleware.syncDataPoints(action.dateRange, state.userState.userPropertiesState)
        }
    }
}
