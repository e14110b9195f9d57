/*
 * Handles ReminderSettingsAction.WorkoutFlowFinished by calling the wrapped
 * ReminderActionHandler's loadReminders with the state's appModeLifecycleState and
 * activeWorkoutState; the action's own fields are never read.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class CancelRemindersEffect(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<ReminderSettingsAction.WorkoutFlowFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReminderSettingsAction.WorkoutFlowFinished, state: GlobalState) {
        reminderMiddleware.middleware.loadReminders(state.appModeLifecycleState, state.activeWorkoutState)
    }
}
