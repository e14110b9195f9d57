/*
 * Converts between Android Manifest permission strings and the app's Permission values, in both
 * directions, for six permissions.
 */
package app.di.factories2

import android.Manifest
import com.jalvivo.obvibex.reduxcore.permissions.Permission

object PermissionMapper {
    /**
     * Returns null for any string other than the six listed, so callers must handle unknown
     * permission strings.
     */
    fun parsePermission(permissionString: String): Permission? {
        return when (permissionString) {
            Manifest.permission.POST_NOTIFICATIONS -> Permission.POST_NOTIFICATIONS
            Manifest.permission.ACCESS_FINE_LOCATION -> Permission.ACCESS_FINE_LOCATION
            Manifest.permission.CAMERA -> Permission.CAMERA
            Manifest.permission.SCHEDULE_EXACT_ALARM -> Permission.EXACT_ALARMS
            Manifest.permission.ACTIVITY_RECOGNITION -> Permission.ACTIVITY_RECOGNITION
            // BLUETOOTH_NEARBY_DEVICES is matched only by BLUETOOTH_SCAN, the same string
            // toPermissionString returns for it, so the two functions round-trip.
            Manifest.permission.BLUETOOTH_SCAN -> Permission.BLUETOOTH_NEARBY_DEVICES
            else -> null
        }
    }

    fun toPermissionString(permission: Permission): String {
        // The when has no else, so it compiles only while it names every Permission value; a new
        // value must be added here and, to parse back, in parsePermission.
        return when (permission) {
            Permission.POST_NOTIFICATIONS -> Manifest.permission.POST_NOTIFICATIONS
            Permission.ACCESS_FINE_LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
            Permission.BLUETOOTH_NEARBY_DEVICES -> Manifest.permission.BLUETOOTH_SCAN
            Permission.CAMERA -> Manifest.permission.CAMERA
            Permission.ACTIVITY_RECOGNITION -> Manifest.permission.ACTIVITY_RECOGNITION
            Permission.EXACT_ALARMS -> Manifest.permission.SCHEDULE_EXACT_ALARM
        }
    }
}
