/*
 * The load status of the workout list: not yet loaded, loaded with its workout activities, or
 * failed with the thrown error.
 */
package app.collections

import app.workout.model.WorkoutActivity

sealed class WorkoutsLoadState {
    data object Initial : WorkoutsLoadState()
    data class Loaded(val workouts: List<WorkoutActivity>) : WorkoutsLoadState()
    data class Error(val error: Throwable) : WorkoutsLoadState()
}
