/*
 * On ReminderSettingsAction.ShowAdvancedSettings, forwards two sources to showAdvancedSettings,
 * the workout source from caltaTixState and the source carried by the action, plus the full
 * trainingsState.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ScheduleRemindersEffect(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<ReminderSettingsAction.ShowAdvancedSettings, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: ReminderSettingsAction.ShowAdvancedSettings,
        state: GlobalState
    ) {
        val trainingsState = state.trainingsState
        val workoutSource = trainingsState.caltaTixState.source
        // The call is made on every such action, with no state check.
        reminderMiddleware.middleware.showAdvancedSettings(workoutSource, action.source, trainingsState)
    }
}
