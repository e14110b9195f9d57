package com.jalvivo.obvibex.domaintrainings.models

/**
 * State of a recommended workout for the user: locked, open to start, or already completed.
 */
enum class WorkoutStatus {
    LOCKED, AVAILABLE, COMPLETED
}
