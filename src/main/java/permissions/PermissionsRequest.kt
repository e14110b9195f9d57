/*
 * Describes one permission request: the permissions, a reason, and suspend callbacks. Each
 * callback takes the affected Permission, covering viewed, requested, denied, cancelled, closed
 * and snackbar events, plus an argument-free onGranted.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import java.util.LinkedHashSet

/**
 * LinkedHashSet keeps permissions in insertion order and drops duplicates. Data-class equality
 * also compares the lambda fields.
 */
data class PermissionsRequest(
    val permissions: LinkedHashSet<Permission>,
    val reason: PermissionReason,
    val onViewed: suspend (Permission) -> Unit,
    val onRequested: suspend (Permission) -> Unit,
    val onDenied: suspend (Permission) -> Unit,
    val onCancelled: suspend (Permission) -> Unit,
    val onClosed: suspend (Permission) -> Unit,
    val onSnackbarViewed: suspend (Permission) -> Unit,
    val onSnackbarClicked: suspend (Permission) -> Unit,
    val onGranted: suspend () -> Unit,
)
