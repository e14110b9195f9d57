/*
 * Handles BmiAction.Load by fetching entries for the action's date range along with the user
 * properties load state; the start-up load arrives here with DateRangeMode.Default.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.BmiAction

class RefreshEntriesEffect(val feature: BmiDataFeature) :
    ReduceHandler<BmiAction.Load, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BmiAction.Load, state: GlobalState) {
        feature.bmiDataMiddleware.fetchEntries(action.dateRange, state.userState.userPropertiesState)
    }
}
