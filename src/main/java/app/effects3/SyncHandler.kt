/*
 * Handles ScaleAction.CloseConnectionFlow with one call to scaleMiddleware.closeScaleSetup.
 * Neither the action nor the state is read.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SyncHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.CloseConnectionFlow, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.CloseConnectionFlow, state: GlobalState) {
        owner.scaleMiddleware.closeScaleSetup()
    }
}
