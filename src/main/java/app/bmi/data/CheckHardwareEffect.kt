/*
 * Handles BmiAction.ClearAllDataBySource by passing the action's source to the middleware's
 * saveDataPoint; the global state is not read.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.BmiAction

class CheckHardwareEffect(val feature: BmiDataFeature) :
    ReduceHandler<BmiAction.ClearAllDataBySource, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BmiAction.ClearAllDataBySource, state: GlobalState) {
        feature.bmiDataMiddleware.saveDataPoint(action.source)
    }
}
