/*
 * Reacts to a ClearMeasurementsDataForDay action by passing its localDate to
 * scaleMiddleware.fetchWeightsForDate. The global state is not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ClearMeasurementsDataForDay

internal class UpdateItemHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ClearMeasurementsDataForDay, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ClearMeasurementsDataForDay,
        state: GlobalState
    ) {
        store.scaleMiddleware.fetchWeightsForDate(action.localDate)
    }
}
