/*
 * Handles ScaleAction.TryConnectAgainClicked by passing the action's source to
 * scaleMiddleware.retryConnection. The global state is not consulted.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class SetUnitsHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.TryConnectAgainClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.TryConnectAgainClicked, state: GlobalState) {
        owner.scaleMiddleware.retryConnection(action.source)
    }
}
