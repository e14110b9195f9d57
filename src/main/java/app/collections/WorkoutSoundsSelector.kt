package app.collections

import app.chat.factory.GlobalState

/**
 * Holds while a previewed workout is loaded and its sounds are not, so the sounds get loaded.
 */
class WorkoutSoundsSelector() : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.trainingsState.caltaTixState.currentWorkoutState is WorkoutSelectionState2.WorkoutLoadState.Loaded &&
            state.trainingsState.workoutSoundsState is AudioSettingsState.Initial
}
