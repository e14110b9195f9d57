/*
 * Runs on ScaleConnectionState.MeasurementsReceived and hands the current data state read from
 * global state to loadEntries; the action is not read.
 */
package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class SyncOnDeviceSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        feature.fenmeToDataMiddleware.loadEntries(state.healthMetricsState.localMetricsState.fenmeToState)
    }
}
