package com.jalvivo.obvibex.reduxcore.permissions

/**
 * Constants holding names only, with no platform permission strings attached; the home screen
 * maps each to the platform permissions it requests (all six in one exhaustive when).
 */
enum class Permission {
    CAMERA,
    ACCESS_FINE_LOCATION,
    BLUETOOTH_NEARBY_DEVICES,
    ACTIVITY_RECOGNITION,
    EXACT_ALARMS,
    POST_NOTIFICATIONS,
}
