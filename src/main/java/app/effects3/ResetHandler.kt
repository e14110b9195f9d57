/*
 * Reacts to an OpenHomeScreen action by calling scaleMiddleware.showRetryDialog, without reading
 * the action or the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ResetHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenHomeScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleAction.OpenHomeScreen,
        state: GlobalState
    ) {
        store.scaleMiddleware.showRetryDialog()
    }
}
