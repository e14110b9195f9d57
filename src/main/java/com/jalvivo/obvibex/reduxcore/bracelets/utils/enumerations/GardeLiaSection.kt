package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * A section of the band's daily recap.
 */
enum class GardeLiaSection {
    HEART_RATE,
    SLEEP,
    STEPS
}
