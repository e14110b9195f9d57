package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ScheduleRemindersEffect<InputState : Any, S, A>(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<InputState, GlobalState, ReminderSettingsAction.ShowAdvancedSettingsAction, A> {
    override suspend fun reduce(
        action: ReminderSettingsAction.ShowAdvancedSettingsAction,
        state: GlobalState
    ) {
        val trainingsState = state.trainingsState
        // The workout source comes from the preview state; the action's own source is passed on
        // separately.
        val workoutSource = trainingsState.caltaTixState.source
        reminderMiddleware.middleware.showAdvancedSettings(workoutSource, action.source, trainingsState)
    }
}
