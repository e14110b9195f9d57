package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Effect for the save-and-exit action, which forwards the loaded reminder map to the shared
 * handler.
 */
class SaveWorkoutRemindersEffect<InputState : Any, S, A>(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<InputState, GlobalState, ReminderSettingsAction.NavigationAction.SaveAndExitAction, A> {
    override suspend fun reduce(action: ReminderSettingsAction.NavigationAction.SaveAndExitAction, state: GlobalState) {
        val reminderState = state.remindersState.state
        // Only a loaded state carries reminders to save; in the initial state this action does
        // nothing.
        if (reminderState is ReminderState.LoadedState) {
            reminderMiddleware.middleware.updateReminders(
                state.appModeLifecycleState,
                state.activeWorkoutState,
                reminderState.workoutReminders,
                action.source
            )
        }
    }
}
