/*
 * On ScaleAction.OpenUnitsScreen, calls the scale middleware's onResume without arguments; neither
 * the action nor the global state handed to reduce is read.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction
import redux.ReduxAction

/**
 * Opens the units settings.
 */
internal class FlushDataEffect(
    private val owner: ScaleStoreFeature
) : ReduceHandler<ScaleAction.OpenUnitsScreen, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenUnitsScreen, state: GlobalState) {
        owner.scaleMiddleware.onResume()
    }
}
