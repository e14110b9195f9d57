/*
 * Returns true only when the current workout is a WorkoutLoadState and workout sounds are Loaded;
 * if either is still pending, it returns false.
 */
package app.collections

import app.chat.factory.GlobalState

private class CaltaTixReadyPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val trainingsState = globalState.trainingsState

        val workoutLoaded = trainingsState.caltaTixState.currentWorkoutState is WorkoutSelectionState2.WorkoutLoadState

        val soundsLoaded = trainingsState.workoutSoundsState is AudioSettingsState.Loaded

        return workoutLoaded && soundsLoaded
    }
}
