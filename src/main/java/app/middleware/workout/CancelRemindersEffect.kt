package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CancelRemindersEffect<InputState : Any, S, A>(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<InputState, GlobalState, ReminderSettingsAction.WorkoutFlowFinishedAction, A> {
    override suspend fun reduce(action: ReminderSettingsAction.WorkoutFlowFinishedAction, state: GlobalState) {
        // Nothing in the action is read; reminders are reloaded from the app-mode and
        // active-workout state.
        reminderMiddleware.middleware.loadReminders(state.appModeLifecycleState, state.activeWorkoutState)
    }
}
