/*
 * On ReminderSettingsAction.ScheduleAction.Skip, calls saveAndExit with the lifecycle state, the
 * active workout state, the caltaTixState source and the whole trainingsState, but only when the
 * current workout has finished loading.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ReminderTimeEffect(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<ReminderSettingsAction.ScheduleAction.Skip, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReminderSettingsAction.ScheduleAction.Skip, state: GlobalState) {
        val trainingsState = state.trainingsState
        val currentWorkoutState = trainingsState.caltaTixState.currentWorkoutState

        val workoutSource = trainingsState.caltaTixState.source

        // Any other WorkoutLoadState leaves the action with no effect.
        if (currentWorkoutState is WorkoutSelectionState2.WorkoutLoadState.Loaded) {
            reminderMiddleware.middleware.saveAndExit(state.appModeLifecycleState,
                state.activeWorkoutState,
                workoutSource,
                trainingsState)
        }
    }
}
