/*
 * Forwards the given permission identifier unchanged in a turn-on-permission action through the
 * mapper's action dispatcher.
 */
package app.di.factories2

import permissions.PermissionAction

class MapPermissionLambda2(private val mapper: PermissionViewStateMapper) {
    suspend operator fun invoke(permissionIdentifier: String) {
        mapper.actionDispatcher.dispatch(PermissionAction.TurnOnPermission(permissionIdentifier))
    }
}
