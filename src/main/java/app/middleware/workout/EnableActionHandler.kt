package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class EnableActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        action as ReminderSettingsAction.Enable
        globalState as GlobalState
        // Enable's reminders map is not forwarded here; ReminderReducer applies it to state.
        handler.middleware.enableReminders()
    }
}
