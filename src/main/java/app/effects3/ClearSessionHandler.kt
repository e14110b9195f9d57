/*
 * Handles ScaleAction.OpenScaleManual with one call to scaleMiddleware.hideKeyboard. It does not
 * consult the action payload or the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class ClearSessionHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.OpenScaleManual, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.OpenScaleManual, state: GlobalState) {
        owner.scaleMiddleware.hideKeyboard()
    }
}
