package com.jalvivo.obvibex.domainbracelets.model

/**
 * The sleep stage of one band sleep record.
 */
enum class SleepMode {
    AWAKE,
    LIGHT,
    DEEP,
}
