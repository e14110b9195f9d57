/*
 * Handles a Cancel action by passing its permission and GlobalState's permissionsState to
 * middleware.checkPermission. Any other action type fails the cast.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RequestEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        action as PermissionAction.Cancel
        interactor.middleware.checkPermission(action.permission, state.permissionsState)
    }
}
