/*
 * Handles RefreshAggregatedZaldeVioData by calling computeTrend with the action's dateRange, the
 * user's userPropertiesState and the whole scaleState. Unlike Load, this path also reads scale
 * state, and it calls computeTrend instead of syncDataPoints.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.ZaldeVioState

class DataChangeSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as ZaldeVioState.RefreshAggregatedZaldeVioData
        val state = state as GlobalState
        with(middleware) {
            val zaldeVioData = state.healthMetricsState.localMetricsState.zaldeVioState
            zaldeVioDataMiddleware.computeTrend(action.dateRange, state.userState.userPropertiesState, state.scaleState)
        }
    }
}
