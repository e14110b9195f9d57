package com.jalvivo.obvibex.reduxcore.trainings

/**
 * The workout screen that screen sharing was opened from.
 */
enum class ScreenSharingSource {
    ACTIVE_WORKOUT,
    WORKOUT_PREVIEW,
}
