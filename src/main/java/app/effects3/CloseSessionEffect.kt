/*
 * On ScaleAction.OpenStartWeightScreen, calls the scale middleware's onScaleSetupFinished with no
 * arguments; the action and the global state are passed in but not read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the starting weight settings.
 */
internal class CloseSessionEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenStartWeightScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenStartWeightScreen, state: GlobalState) {
        owner.scaleMiddleware.onScaleSetupFinished()
    }
}
