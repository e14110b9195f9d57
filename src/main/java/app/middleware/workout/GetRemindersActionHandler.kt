/*
 * Passes the settings type carried by a get-reminders action to getReminders on the middleware.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class GetRemindersActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        // The smart cast from this line makes action.type readable.
        action as ReminderSettingsAction.GetReminders
        handler.middleware.getReminders(type = action.type)
    }
}
