package com.jalvivo.obvibex.reduxcore.trainings

/**
 * Where a distance workout is done, in the order the preview's toggle shows them.
 */
enum class WorkoutPlaceToggle {
    Outdoor,
    Treadmill,
}
