package com.jalvivo.obvibex.reduxcore.navigation

/**
 * The orientation a screen asks for; the home activity applies it as its requested orientation.
 */
enum class ScreenOrientation {
    USER,
    PORTRAIT,
    LANDSCAPE,
    SENSOR_LANDSCAPE,
    REVERSE_LANDSCAPE,
}
