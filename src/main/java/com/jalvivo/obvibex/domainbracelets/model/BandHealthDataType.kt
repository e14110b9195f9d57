package com.jalvivo.obvibex.domainbracelets.model

/**
 * The kinds of health data a band sync brings in.
 */
enum class BandHealthDataType {
    STEPS,
    SLEEP,
    BPM,
    HRV,
}
