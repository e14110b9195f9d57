package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * Why connecting or activating the scale failed.
 */
enum class ScaleConnectionError {
    DEVICE_NOT_FOUND,
    CONNECTION_FAILED,
    BLUETOOTH_DISABLED,
    ACTIVATION_FAILED,
    ACTIVATION_IMPOSSIBLE,
    ALREADY_ACTIVATED,
}
