/*
 * On ScaleAction.OpenHeightScreen, calls the scale middleware's openHeightSettings without
 * arguments; neither the action nor the global state is read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the height settings.
 */
internal class ResetScaleEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenHeightScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenHeightScreen, state: GlobalState) {
        owner.scaleMiddleware.openHeightSettings()
    }
}
