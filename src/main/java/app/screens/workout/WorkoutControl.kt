/*
 * Three control states: an exercise action, an extra-time action carrying an enabled flag, or no
 * control available.
 */
package app.screens.workout

import actions.ActionFlow

sealed interface WorkoutControl {
    data class Exercise(
        val clicked: ActionFlow<suspend () -> Unit>
    ) : WorkoutControl

    data class ExtraTime(
        val enabled: Boolean,
        val clicked: ActionFlow<suspend () -> Unit>
    ) : WorkoutControl

    data object Unavailable : WorkoutControl
}
