/*
 * Passes the permissionType of a RequestSpecialPermission action to
 * middleware.handlePermissionType. The reducer state is not read.
 */
package permissions

import app.miberio.dsl.ReduceHandler

internal class DismissEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PermissionAction.RequestSpecialPermission
        interactor.middleware.handlePermissionType(action.permissionType)
    }
}
