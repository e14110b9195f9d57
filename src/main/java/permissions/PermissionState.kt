/*
 * Models permission state as either not yet loaded, or loaded with a status for each permission
 * plus an optional pending request.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus

sealed interface PermissionState {
    data object Initial : PermissionState

    data class Loaded(
        val permissions: Map<Permission, PermissionStatus>,
        val request: PermissionsRequest?,
    ) : PermissionState
}
