/*
 * Handles ClearMeasurementsDataForDay by passing the action's localDate to loadDataForDate. That
 * single date is the only input, with no date range and no user properties.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearMeasurementsDataForDay

class LocalDateSideEffect<InputState, S, A>(
    val middleware: ZaldeVioStoreHandler,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as ClearMeasurementsDataForDay
        val state = state as GlobalState
        with(middleware) {
            val zaldeVioData = state.healthMetricsState.localMetricsState.zaldeVioState
            zaldeVioDataMiddleware.loadDataForDate(action.localDate)
        }
    }
}
