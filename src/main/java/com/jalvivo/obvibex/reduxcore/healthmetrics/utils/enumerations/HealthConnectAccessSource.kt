package com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations

/**
 * How far Health Connect data can be reached from where it is offered.
 */
enum class HealthConnectAccessSource {
    AVAILABLE,
    HIDDEN,
    PARTIAL_LOCKED,
    LOCKED
}
