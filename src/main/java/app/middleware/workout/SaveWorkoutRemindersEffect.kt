/*
 * On ReminderSettingsAction.NavigationAction.SaveAndExit, sends the loaded reminder map to
 * updateReminders together with the lifecycle state, the active workout state and the source
 * carried by the action.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SaveWorkoutRemindersEffect(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<ReminderSettingsAction.NavigationAction.SaveAndExit, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReminderSettingsAction.NavigationAction.SaveAndExit, state: GlobalState) {
        val reminderState = state.remindersState.workoutRemindersState
        // With InitialState nothing is sent, so no reminders are updated.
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
