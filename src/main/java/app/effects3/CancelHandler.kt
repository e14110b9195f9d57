/*
 * Reacts to a ClearMeasurementsData action by calling scaleMiddleware.resetScaleData, without
 * reading the action or the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleDataAction

internal class CancelHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleDataAction.ClearMeasurementsData, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleDataAction.ClearMeasurementsData,
        state: GlobalState
    ) {
        store.scaleMiddleware.resetScaleData()
    }
}
