/*
 * On ReminderSettingsAction.SetupReminders, passes the loaded workout reminder map from the global
 * reminders state to the ReminderActionHandler's saveReminders.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LoadRemindersEffect(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<ReminderSettingsAction.SetupReminders, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReminderSettingsAction.SetupReminders, state: GlobalState) {
        val reminderState = state.remindersState.workoutRemindersState
        // While the reminders state is still InitialState there is no map to save, so the action
        // does nothing.
        if (reminderState is ReminderState.LoadedState) {
            reminderMiddleware.middleware.saveReminders(reminderState.workoutReminders)
        }
    }
}
