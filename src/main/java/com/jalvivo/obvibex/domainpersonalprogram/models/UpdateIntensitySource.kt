package com.jalvivo.obvibex.domainpersonalprogram.models

/**
 * What asked for a change of the program's intensity.
 */
enum class UpdateIntensitySource {
    NEXT_STAGE,
    MAIN_SCREEN,
}
