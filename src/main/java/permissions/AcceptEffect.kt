/*
 * Forwards the permissions carried by a PermissionStatusChanged action to
 * middleware.updatePermissions. The reducer state is never read.
 */
package permissions

import app.miberio.dsl.ReduceHandler

internal class AcceptEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Only PermissionStatusChanged actions may reach this handler; any other action throws
        // ClassCastException.
        action as PermissionAction.PermissionStatusChanged
        interactor.middleware.updatePermissions(action.permissions)
    }
}
