package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadRemindersEffect<InputState : Any, S, A>(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<InputState, GlobalState, ReminderSettingsAction.SetupRemindersAction, A> {
    override suspend fun reduce(action: ReminderSettingsAction.SetupRemindersAction, state: GlobalState) {
        val reminderState = state.remindersState.state
        // Saving needs the loaded reminder map; in the initial state the setup action saves
        // nothing.
        if (reminderState is ReminderState.LoadedState) {
            reminderMiddleware.middleware.saveReminders(reminderState.workoutReminders)
        }
    }
}
