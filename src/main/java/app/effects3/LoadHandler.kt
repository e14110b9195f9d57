/*
 * Reacts to a ClearStoreData action by calling scaleMiddleware.clearAllScaleData, without reading
 * the action or the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleDataAction

internal class LoadHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleDataAction.ClearStoreData, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleDataAction.ClearStoreData,
        state: GlobalState
    ) {
        store.scaleMiddleware.clearAllScaleData()
    }
}
