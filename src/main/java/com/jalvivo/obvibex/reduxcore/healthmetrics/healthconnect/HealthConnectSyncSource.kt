package com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect

/**
 * Where the synced data came from: the app itself or the fitness tracker.
 */
enum class HealthConnectSyncSource {
    APP,
    FITNESS_TRACKER
}
