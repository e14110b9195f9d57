package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The body metric card that was tapped on the scale screen.
 */
enum class ScaleCardType {
    BODY_FAT,
    VISCERAL_FAT,
    MUSCLE_MASS,
    WATER,
}
