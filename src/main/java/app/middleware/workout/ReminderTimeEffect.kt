package app.middleware.workout

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState
import app.miberio.dsl.ReduceHandler

class ReminderTimeEffect<InputState : Any, S, A>(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<InputState, GlobalState, ReminderSettingsAction.ScheduleAction.SkipAction, A> {
    override suspend fun reduce(action: ReminderSettingsAction.ScheduleAction.SkipAction, state: GlobalState) {
        val trainingsState = state.trainingsState
        val currentWorkoutState = trainingsState.caltaTixState.currentWorkoutState

        val workoutSource = trainingsState.caltaTixState.source

        // Skipping saves and exits only once the previewed workout is loaded; in any other load
        // state the action is dropped.
        if (currentWorkoutState is WorkoutSelectionState.WorkoutLoadState.Loaded) {
            reminderMiddleware.middleware.saveAndExit(state.appModeLifecycleState,
                state.activeWorkoutState,
                workoutSource,
                trainingsState)
        }
    }
}
