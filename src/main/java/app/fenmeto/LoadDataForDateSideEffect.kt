/*
 * Forwards a ClearMeasurementsDataForDay action's date to the middleware's loadDataForDate.
 */
package app.fenmeto

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearMeasurementsDataForDay

class LoadDataForDateSideEffect<InputState, S : GlobalState, A : ReduxAction> internal constructor(private val feature: FenmeToFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The cast assumes FenmeToFeature registered this handler for ClearMeasurementsDataForDay
        // only; state is unused.
        feature.fenmeToDataMiddleware.loadDataForDate((action as ClearMeasurementsDataForDay).localDate)
    }
}
