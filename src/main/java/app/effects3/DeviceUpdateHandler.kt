/*
 * Handles ScaleAction.CloseConnectHelpDialogClicked by calling scaleMiddleware.onStart. It ignores
 * both the action's contents and the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class DeviceUpdateHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.CloseConnectHelpDialogClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.CloseConnectHelpDialogClicked, state: GlobalState) {
        owner.scaleMiddleware.onStart()
    }
}
