/*
 * Shows the CaltaTix view only while its workout is in the Started state and the workout sounds
 * are not yet initialized.
 */
package app.collections

import app.chat.factory.GlobalState

internal class CaltaTixVisibleSelector : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState) =
        with(globalState.trainingsState) {
            // Both conditions must hold, so any other workout state gives false.
            caltaTixState.currentWorkoutState is WorkoutSelectionState2.Started &&
                workoutSoundsState !is WorkoutSoundsState.Initialized
        }
}
