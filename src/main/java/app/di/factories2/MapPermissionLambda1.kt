package app.di.factories2

import com.jalvivo.obvibex.reduxcore.permissions.PermissionType
import permissions.PermissionAction

/**
 * Each instance is bound to one permission type at construction; every invocation requests that
 * same type.
 */
class MapPermissionLambda1(
    private val mapper: PermissionViewStateMapper,
    private val permissionType: PermissionType,
) {
    // The identifier is accepted but not used; the captured permission type is dispatched instead.
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") permissionIdentifier: String) {
        mapper.actionDispatcher.dispatch(
            PermissionAction.RequestSpecialPermission(permissionType)
        )
    }
}
