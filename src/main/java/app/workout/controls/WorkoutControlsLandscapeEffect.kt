/*
 * Fires the play/pause control's click action once, from a suspending context.
 */
package app.workout.controls

import app.screens.workout.WorkoutControls

internal suspend fun WorkoutControlsLandscapeEffect(workoutState: WorkoutControls) {
    workoutState.playPauseControl.onClick.action()
}
