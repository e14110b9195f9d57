package com.jalvivo.obvibex.trainings.screens.workout.analytics.payload

/** How a workout ended for the results event: finished, or quit before the end. */
enum class WorkoutExitType {
    Completed,
    Aborted,
}
