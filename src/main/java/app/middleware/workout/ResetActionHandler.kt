/*
 * Forwards a reset action to resetReminders on the middleware. ReminderReducer separately empties
 * a loaded schedule for the same action.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class ResetActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        action as ReminderSettingsAction.Reset
        handler.middleware.resetReminders()
    }
}
