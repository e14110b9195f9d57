package com.jalvivo.obvibex.presentation.view.subscription.unlock

/**
 * Where the unlock-all-workouts screen was opened from (the "source" extra of its intent).
 */
enum class UnlockWorkoutsSource {
    WORKOUTS,
}
