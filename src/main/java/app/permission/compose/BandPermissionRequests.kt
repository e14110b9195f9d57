package app.permission.compose

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * The band permission requests that the rationale snackbars' grant actions start
 * (`showPermissionRationale`): fine location, and on Android 12 and later the two bluetooth
 * permissions (scan and connect) that the launcher's result reads together; earlier releases need
 * no runtime bluetooth permission, so nothing is asked. Written from that caller alone.
 */
fun onRequestLocationPermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
}

fun onRequestBluetoothPermission(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        launcher.launch(arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN))
    }
}
