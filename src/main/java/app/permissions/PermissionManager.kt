/*
 * Declares eleven permission and setting reads as properties and five as functions, all of which
 * an implementation must supply. The other nineteen members are default aliases that each forward
 * to one of those. Overriding an alias would let it disagree with its target.
 */
package app.permissions

/**
 * The runtime permissions and system settings the app depends on, as they stand now; a check
 * never prompts the user. PermissionChecker implements it.
 */
interface PermissionManager {
    val isCallLogGranted: Boolean
    val isPhoneStateGranted: Boolean
    val isAnswerPhoneCallsGranted: Boolean
    val isActivityRecognitionGranted: Boolean
    val isNotificationGranted: Boolean
    val isContactsGranted: Boolean
    val isCameraGranted: Boolean
    val isBatteryOptimizationDisabled: Boolean
    /**
     * Three aliases below read this precise-location grant, and none of them consults
     * hasApproximatePermission().
     */
    val isFineLocationGranted: Boolean
    val isGpsEnabled: Boolean
    /**
     * The Bluetooth aliases forward here rather than to isBluetoothEnabled(), so they report the
     * grant alone.
     */
    val isBluetoothGranted: Boolean

    fun isCallPermissionsGranted(): Boolean
    fun isExactAlarmAllowed(): Boolean
    fun hasLocationAccess(): Boolean
    fun hasApproximatePermission(): Boolean
    fun isBluetoothEnabled(): Boolean

    // The same checks under the names the screens and middlewares call them by.
    fun isIgnoringBatteryOptimizations(): Boolean = isBatteryOptimizationDisabled
    fun isBatteryOptimisationIgnored(): Boolean = isBatteryOptimizationDisabled
    fun hasPrecisePermission(): Boolean = isFineLocationGranted
    fun locationGranted(): Boolean = isFineLocationGranted
    fun isLocationPermissionGranted(): Boolean = isFineLocationGranted
    fun locationSettingsEnabled(): Boolean = isGpsEnabled
    fun isLocationSettingsEnabled(): Boolean = isGpsEnabled
    fun isLocationServiceEnabled(): Boolean = isGpsEnabled
    fun bluetoothGranted(): Boolean = isBluetoothGranted
    fun isBluetoothPermissionGranted(): Boolean = isBluetoothGranted
    fun isBluetoothNearbyDevicesGranted(): Boolean = isBluetoothGranted
    fun isExactAlarmsGranted(): Boolean = isExactAlarmAllowed()
    fun isPostNotificationsGranted(): Boolean = isNotificationGranted
    /**
     * Despite its name, this returns only the call-permission check, so no other grant here
     * affects it.
     */
    fun hasAllPermissions(): Boolean = isCallPermissionsGranted()
    fun hasReadPhoneStatePermission(): Boolean = isPhoneStateGranted
    fun hasAnswerPhoneCallsPermission(): Boolean = isAnswerPhoneCallsGranted
    fun hasReadContactsPermission(): Boolean = isContactsGranted
    fun hasReadCallLogPermission(): Boolean = isCallLogGranted
    /**
     * This likewise forwards to hasLocationAccess() alone.
     */
    fun arePermissionsGranted(): Boolean = hasLocationAccess()
}
