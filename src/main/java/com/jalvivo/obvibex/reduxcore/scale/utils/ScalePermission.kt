package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * A permission the scale connection asks for. ScaleAnalyticsNames reports them as "location" and
 * "bluetooth".
 */
enum class ScalePermission {
    LOCATION,
    BLUETOOTH,
}
