package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.ZaldeVioState

/**
 * Passes the source from ClearAllDataBySource to onSourceChanged. The zaldeVioData value read
 * here is not used.
 */
class DataPointSourceSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as ZaldeVioState.ClearAllDataBySource
        val state = state as GlobalState
        with(middleware) {
            val zaldeVioData = state.healthMetricsState.localMetricsState.zaldeVioState
            zaldeVioDataMiddleware.onSourceChanged(action.source)
        }
    }
}
