/*
 * Runs on ClearAllDataBySource and passes that action's source to the middleware's saveDataPoint.
 */
package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.FenmeToState

class SaveDataPointSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast holds only while FenmeToFeature keeps this pairing; any other action type
        // throws here.
        feature.fenmeToDataMiddleware.saveDataPoint((action as FenmeToState.ClearAllDataBySource).source)
    }
}
