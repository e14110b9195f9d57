package com.jalvivo.obvibex.reduxcore.navigation

/**
 * The orientation a screen asks the activity for; [default] is what a new destination and a reset
 * start from.
 */
enum class ScreenOrientation {
    USER,
    PORTRAIT,
    LANDSCAPE,
    SENSOR_LANDSCAPE,
    REVERSE_LANDSCAPE;

    companion object {
        val default: ScreenOrientation = PORTRAIT
    }
}
