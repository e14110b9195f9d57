/*
 * Reacts to ClearAllMeasurements by calling the middleware's loadEntries with no arguments;
 * neither the action's contents nor the state are used.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearAllMeasurements

internal class FetchEntriesEffect(val feature: BmiDataFeature) :
    ReduceHandler<ClearAllMeasurements, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ClearAllMeasurements, state: GlobalState) {
        feature.bmiDataMiddleware.loadEntries()
    }
}
