/*
 * Result callback for the Health Connect permission launcher. It compares the granted set with the
 * permissions a PermissionsRequired state asked for and reports the state's call source only when
 * all of them were granted. A null or other state ignores the result.
 */
package app.popup2

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnect.PermissionState

class PermissionResultHandler(
    private val permissionState: PermissionState?,
    private val onPermissionsNotGranted: () -> Unit,
    private val onPermissionsGranted: (HealthConnectCallSource) -> Unit,
) : (Set<String>) -> Unit {
    override fun invoke(grantedPermissions: Set<String>) {
        when (permissionState) {
            is PermissionState.PermissionsRequired -> {
                val requiredPermissions: List<String> = permissionState.permissions.map { it.permission }
                // An empty required list counts as fully granted, since containsAll of nothing is
                // true.
                if (!grantedPermissions.containsAll(requiredPermissions)) {
                    onPermissionsNotGranted()
                } else {
                    onPermissionsGranted(permissionState.callSource)
                }
            }
            else -> {
            }
        }
    }
}
