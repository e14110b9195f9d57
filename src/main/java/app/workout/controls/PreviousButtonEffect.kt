/*
 * Casts the control to ControlButton and fires its action's onClick; any other WorkoutControl
 * subtype throws ClassCastException at the cast.
 */
package app.workout.controls

import app.screens.workout.WorkoutControl
import app.screens.workout.WorkoutControl.ControlButton

internal suspend fun PreviousButtonEffect(
    previousState: WorkoutControl
) {
    val control = previousState as ControlButton
    control.action.onClick()
}
