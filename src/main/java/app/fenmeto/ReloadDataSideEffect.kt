/*
 * Runs on ClearAllMeasurements and asks the middleware to reload all data; neither action nor
 * state is read.
 */
package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ReloadDataSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        feature.fenmeToDataMiddleware.reloadData()
    }
}
