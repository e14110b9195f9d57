package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The section from which the scale details were opened.
 */
enum class ScaleDetailsSource {
    BMI,
    CARDS,
    PERSONAL_DETAILS,
    HELP,
    CONNECTION,
    DISCLAIMER,
    WEIGHT,
    OTHER,
}
