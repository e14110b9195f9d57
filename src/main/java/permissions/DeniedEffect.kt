/*
 * Handles a Close action by passing its permission to middleware.revokePermission. GlobalState's
 * permissionsState goes in as the named state argument.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DeniedEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        action as PermissionAction.Close
        interactor.middleware.revokePermission(action.permission, state = state.permissionsState)
    }
}
