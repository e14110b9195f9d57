package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class GetRemindersActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        action as ReminderSettingsAction.GetReminders
        globalState as GlobalState
        // Only the settings type is forwarded. The reducer sets the loaded map only on a Loaded
        // action.
        handler.middleware.getReminders(type = action.type)
    }
}
