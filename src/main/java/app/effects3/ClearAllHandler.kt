/*
 * Reacts to an OpenScaleAuthScreen action only by calling scaleMiddleware.hideConnectionDialog,
 * without reading the action or the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ClearAllHandler(
    val store: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenScaleAuthScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ScaleAction.OpenScaleAuthScreen,
        state: GlobalState
    ) {
        store.scaleMiddleware.hideConnectionDialog()
    }
}
