package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * A tip the band's daily recap can show.
 */
enum class GardeLiaTip {
    MAX_HEART_RATE,
    LOWER_HEART_RATE,
    CUTTING_BACK_ON_SLEEP,
    TOO_MUCH_SLEEP,
    WALKING_GOAL
}
