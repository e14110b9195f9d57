package com.jalvivo.obvibex.reduxcore.healthmetrics.steps

/** Why step metrics are not supported: platform limitations, or no data source to read from. */
enum class StepTrackerUnsupportedReason {
    LIMITATIONS,
    NO_AVAILABLE_DATA_SOURCES
}
