/*
 * Handles ScaleAction.CloseUnusualWeighInsListClicked by calling
 * scaleMiddleware.observeScaleState. The call takes no arguments, so the action and the state go
 * unused.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ResetStoreHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.CloseUnusualWeighInsListClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.CloseUnusualWeighInsListClicked, state: GlobalState) {
        owner.scaleMiddleware.observeScaleState()
    }
}
