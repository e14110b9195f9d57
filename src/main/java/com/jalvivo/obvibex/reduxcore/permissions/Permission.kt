package com.jalvivo.obvibex.reduxcore.permissions

/**
 * Constants holding names only, with no platform permission strings attached; the screens map
 * each to the platform permissions they request.
 */
enum class Permission {
    BLUETOOTH_CONNECT,
    BLUETOOTH_SCAN,
    ACTIVITY_RECOGNITION,
    CAMERA,
    ACCESS_FINE_LOCATION,
    BLUETOOTH_NEARBY_DEVICES,
    EXACT_ALARMS,
    POST_NOTIFICATIONS,
}
