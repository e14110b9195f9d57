/*
 * UI effects for workout dialogs; one case hides the end-workout confirmation.
 */
package app.workout.actions

import redux.UiEffect

sealed class WorkoutDialogAction : UiEffect {
    data object HideEndWorkoutConfirmation : WorkoutDialogAction()
}
