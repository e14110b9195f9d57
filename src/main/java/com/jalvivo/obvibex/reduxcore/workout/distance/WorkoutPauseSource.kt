package com.jalvivo.obvibex.reduxcore.workout.distance

/**
 * What paused a distance workout: the app's own pause button, the system, or automation. Only
 * AppButton leaves the playback Paused; the other two suspend it.
 */
enum class WorkoutPauseSource {
    SystemButton,
    AppButton,
    Automation,
}
