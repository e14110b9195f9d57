package com.jalvivo.obvibex.reduxcore.permissions

/**
 * Three constants holding names only, with no platform permission strings attached.
 */
enum class Permission {
    BLUETOOTH_CONNECT,
    BLUETOOTH_SCAN,
    ACTIVITY_RECOGNITION
}
