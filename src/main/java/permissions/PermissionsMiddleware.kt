/*
 * Declares the operations that permission handlers call. The suspending checks, requests, grants
 * and revocations each receive the current PermissionState. Non-suspending helpers cover status
 * updates, messages and logging.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import com.jalvivo.obvibex.reduxcore.permissions.PermissionType

interface PermissionsMiddleware {
    suspend fun checkPermission(permission: Permission, state: PermissionState)

    suspend fun checkAllPermissions(state: PermissionState)

    suspend fun requestPermission(permission: Permission, state: PermissionState)

    suspend fun requestPermissionAgain(permission: Permission, state: PermissionState)

    /**
     * Takes the outcome as a flag, whereas grantPermission and revokePermission are separate
     * calls.
     */
    suspend fun setPermissionGranted(
        permission: Permission,
        isGranted: Boolean,
        state: PermissionState
    )

    suspend fun dismissRationale(
        permission: Permission,
        state: PermissionState
    )

    suspend fun grantPermission(
        permission: Permission,
        state: PermissionState,
    )

    suspend fun revokePermission(
        permission: Permission,
        state: PermissionState,
    )

    suspend fun refreshState(state: PermissionState)

    /**
     * Several helpers return Unit? rather than Unit, so an implementation may return null and
     * callers can't rely on a non-null result.
     */
    fun updatePermissions(permissions: Map<Permission, PermissionStatus>): Unit?

    fun refreshPermissionsState()

    fun handlePermissionType(permissionType: PermissionType): Unit?

    fun showMessage(message: String)

    fun logPermissionEvent(event: String): Unit?

    suspend fun executeAction()
}
