/*
 * Six workout-flow screens as plain constants with no behaviour.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.analytics

enum class WorkoutScreen {
    TRAININGS,
    WORKOUTS_LIST,
    EXERCISE,
    WORKOUT_LOADING,
    WORKOUT_COMPLETED,
    FEEDBACK
}
