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

    /**
     * True for the three landscape orientations; USER and PORTRAIT are not landscape.
     */
    fun isLandscape(): Boolean =
        this == LANDSCAPE || this == SENSOR_LANDSCAPE || this == REVERSE_LANDSCAPE

    companion object {
        val default: ScreenOrientation = PORTRAIT
    }
}
