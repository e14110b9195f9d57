package com.jalvivo.obvibex.reduxcore.devicesettings

/**
 * The ways of sharing the screen that the device offers.
 */
enum class ScreenSharingType {
    SAMSUNG_SMART_VIEW,
}
