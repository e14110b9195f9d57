/*
 * Forwards a disable action, with its manual-change flag, to disableReminders on the middleware.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class DisableActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        // The cast smart-casts action so that isManualChange can be read below; any other action
        // type throws ClassCastException.
        action as ReminderSettingsAction.Disable
        handler.middleware.disableReminders(
            isManualChange = action.isManualChange
        )
    }
}
