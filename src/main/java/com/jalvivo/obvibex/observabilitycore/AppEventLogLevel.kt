package com.jalvivo.obvibex.observabilitycore

/**
 * The level an app event is logged at; telemetry maps each to its log severity.
 */
enum class AppEventLogLevel {
    INFO,
    WARNING,
    ERROR,
}
