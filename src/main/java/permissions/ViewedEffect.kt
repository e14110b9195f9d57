/*
 * On a Check action, hands GlobalState's whole permissionsState to middleware.checkAllPermissions.
 * The action's own fields are not read.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ViewedEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        action as PermissionAction.Check
        interactor.middleware.checkAllPermissions(state.permissionsState)
    }
}
