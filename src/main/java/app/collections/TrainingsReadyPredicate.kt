/*
 * True only when the current workout state is a WorkoutLoadState and workout sounds are Loaded;
 * any other combination gives false.
 */
package app.collections

import app.chat.factory.GlobalState

class TrainingsReadyPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        with(globalState.trainingsState) {
            return (caltaTixState.currentWorkoutState is WorkoutSelectionState2.WorkoutLoadState
                    &&
                    workoutSoundsState is AudioSettingsState.Loaded
                    )
        }
    }
}
