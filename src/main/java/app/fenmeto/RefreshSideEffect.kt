/*
 * On UpdateAvailabilityOnScaleMeasurementsLoaded, hands the current data state from the
 * health-metrics slice to the middleware's updateDataState; the action itself is not read.
 */
package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class RefreshSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val assignedHardware = state.hardwareState
        feature.fenmeToDataMiddleware.updateDataState(state.healthMetricsState.localMetricsState.fenmeToState)
    }
}
