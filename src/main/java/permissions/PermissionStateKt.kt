/*
 * Derives granted flags for specific permissions from a PermissionState, and treats every state
 * other than Loaded as not granted.
 */
package permissions

import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus

internal val PermissionState.isExactAlarmsGranted: Boolean get() = isGranted(Permission.EXACT_ALARMS)

internal val PermissionState.isBluetoothNearbyGranted: Boolean get() = isGranted(Permission.BLUETOOTH_NEARBY_DEVICES)

internal val PermissionState.isPostNotificationsGranted: Boolean get() = isGranted(Permission.POST_NOTIFICATIONS)

/**
 * A permission absent from the loaded map also yields false, because the lookup returns null
 * rather than GRANTED.
 */
internal fun PermissionState.isGranted(permission: Permission): Boolean =
    this is PermissionState.Loaded && permissions[permission] == PermissionStatus.GRANTED
