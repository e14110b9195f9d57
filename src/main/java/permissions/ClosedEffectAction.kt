/*
 * Handles a Request action by passing its permission and GlobalState's permissionsState to
 * middleware.dismissRationale.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClosedEffectAction<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        // Other action types fail this cast.
        action as PermissionAction.Request
        interactor.middleware.dismissRationale(action.permission, state.permissionsState)
    }
}
