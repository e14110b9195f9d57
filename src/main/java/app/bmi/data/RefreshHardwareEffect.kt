/*
 * On RefreshAggregatedBmiData, calls refreshEntries with the action's date range, the user
 * properties load state and the scale state; unlike RefreshEntriesEffect, it also passes the scale
 * state.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.BmiAction

class RefreshHardwareEffect(val feature: BmiDataFeature) :
    ReduceHandler<BmiAction.RefreshAggregatedBmiData, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BmiAction.RefreshAggregatedBmiData, state: GlobalState) {
        feature.bmiDataMiddleware.refreshEntries(action.dateRange, state.userState.userPropertiesState, state.scaleState)
    }
}
