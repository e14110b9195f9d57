/*
 * Handles ScaleAction.ViewUnusualWeighInsClicked by calling scaleMiddleware.showPaywall. The call
 * takes no arguments, so the action and the state are unused.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SyncUnitsHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.ViewUnusualWeighInsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.ViewUnusualWeighInsClicked, state: GlobalState) {
        owner.scaleMiddleware.showPaywall()
    }
}
