/*
 * Screen state is either Empty or InProgress. InProgress bundles the display props, the current
 * treadmill controls and the action flows for viewing, sound settings and aborting.
 */
package app.workout.distance

import actions.ActionFlow
import app.actions3.AbortWorkoutActions

sealed class DistanceViewState {
    data object Empty : DistanceViewState()

    /**
     * A null soundSettingsClicked means no sound settings action is offered.
     */
    data class InProgress(
        val viewed: ActionFlow<suspend () -> Unit>,
        val workoutInfo: WelneNixInfoProps,
        val workoutProgress: WelneNixProgressProps,
        val phases: WelneNixPhasesProps,
        val controls: TreadmillControls,
        val soundSettingsClicked: ActionFlow<suspend () -> Unit>?,
        val abortWorkoutActions: AbortWorkoutActions,
    ) : DistanceViewState()
}
