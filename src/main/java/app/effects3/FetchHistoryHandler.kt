/*
 * Handles ScaleAction.OpenScaleStore by passing the billing state and the scale state's
 * activationSource to scaleMiddleware.handleScaleResult. Nothing is read from the action itself.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class FetchHistoryHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.OpenScaleStore, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenScaleStore, state: GlobalState) {
        owner.scaleMiddleware.handleScaleResult(
            state.billingState,
            state.scaleState.activationSource
        )
    }
}
