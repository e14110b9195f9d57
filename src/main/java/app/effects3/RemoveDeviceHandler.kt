/*
 * Handles ScaleAction.LocationEnableResult by passing the action's enabled flag to
 * scaleMiddleware.onPermissionRequestResult. It does not read the global state.
 */
package app.effects3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleAction

class RemoveDeviceHandler(
    private val owner: AppServices
) : ReduceHandler<ScaleAction.LocationEnableResult, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleAction.LocationEnableResult, state: GlobalState) {
        owner.scaleMiddleware.onPermissionRequestResult(action.enabled)
    }
}
