package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The personal detail opened from the scale screens.
 */
enum class PersonalDetailsSource {
    STARTING_WEIGHT,
    TARGET_WEIGHT,
    HEIGHT,
    UNITS,
}
