/*
 * Answers permission and device-setting questions for the app by asking the Android context. Most
 * checks are runtime permission lookups through one shared helper. Others ask system services
 * about exact alarms, Bluetooth, battery optimisation and GPS. Nothing is cached, so every call
 * reflects the current state.
 */
package di.contextfactory

import android.Manifest
import android.app.AlarmManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.permissions.PermissionManager

class PermissionChecker(val context: Context) : PermissionManager {
    /**
     * Is true only when all four call-related permissions are granted; a single denial makes it
     * false.
     */
    override fun isCallPermissionsGranted(): Boolean =
        isPhoneStateGranted && isAnswerPhoneCallsGranted && isContactsGranted
                && isCallLogGranted

    /**
     * Before Android 12 (S), exact alarms need no special grant, so this is true. From S on,
     * AlarmManager decides, and a missing service counts as not allowed.
     */
    override fun isExactAlarmAllowed() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() == true
        } else {
            true
        }

    /**
     * Needs fine location, Bluetooth scan and connect (always true below S), and the GPS provider
     * switched on. Coarse location alone gives false.
     */
    override fun hasLocationAccess(): Boolean =
        isFineLocationGranted && isBluetoothGranted && isGpsEnabled

    override fun hasApproximatePermission(): Boolean =
        isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Whether the Bluetooth adapter is switched on; no adapter counts as off. */
    override fun isBluetoothEnabled(): Boolean =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    override val isCallLogGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.READ_CALL_LOG)

    override val isPhoneStateGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

    override val isAnswerPhoneCallsGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.ANSWER_PHONE_CALLS)

    override val isActivityRecognitionGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION)

    override val isNotificationGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)

    override val isContactsGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.READ_CONTACTS)

    override val isCameraGranted: Boolean
        get() = isPermissionGranted(Manifest.permission.CAMERA)

    /**
     * A missing PowerManager gives false, so battery optimisation is then treated as still active.
     */
    override val isBatteryOptimizationDisabled: Boolean
        get() = (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.isIgnoringBatteryOptimizations(context.packageName) == true

    override val isFineLocationGranted: Boolean
        get() = isPermissionGranted(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * The cast is non-nullable, so a null location service throws instead of giving false.
     */
    override val isGpsEnabled: Boolean
        get() = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from Android 12 (S).
     * Earlier versions grant Bluetooth at install, so this is true.
     */
    override val isBluetoothGranted: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isPermissionGranted(
                Manifest.permission.BLUETOOTH_SCAN
            ) && isPermissionGranted(
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            true
        }

    /**
     * Any result other than PERMISSION_GRANTED, such as denied, counts as false.
     */
    private fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
