package app.permissions.state

import permissions.PermissionState
import permissions.isBluetoothNearbyGranted

/** Whether the nearby-devices (Bluetooth) permission is granted. */
fun PermissionState.areBluetoothPermissionsGranted(): Boolean = isBluetoothNearbyGranted
