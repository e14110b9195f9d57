package com.jalvivo.obvibex.domaintrainings.models

/**
 * State of a workout for the user: completed, locked, open to start, open as a preview only, or
 * open as the next one to start. The entries are the five that WorkoutAnalytics.formatStatus maps.
 */
enum class WorkoutStatus {
    COMPLETED, LOCKED, AVAILABLE, UNLOCKED_PREVIEW, UNLOCKED_START
}
