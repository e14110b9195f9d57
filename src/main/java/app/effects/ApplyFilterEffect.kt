/*
 * Reduce handler for TelneToAction.SaveRequiredMeasurementDate that hands the action's localDate
 * to telneToMiddleware.updateStartDate and does not read the state.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ApplyFilterEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.SaveRequiredMeasurementDate, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SaveRequiredMeasurementDate, state: GlobalState) {
        store.telneToMiddleware.updateStartDate(action.localDate)
    }

}
