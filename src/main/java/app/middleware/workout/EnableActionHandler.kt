/*
 * Forwards an enable action to enableReminders on the middleware without passing on its reminders
 * map.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class EnableActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        // The map carried by Enable is read only by ReminderReducer, which makes it the new loaded
        // schedule.
        action as ReminderSettingsAction.Enable
        handler.middleware.enableReminders()
    }
}
