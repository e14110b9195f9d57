package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class ResetActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        action as ReminderSettingsAction.Reset
        globalState as GlobalState
        // ReminderReducer separately empties the loaded reminders for Reset but keeps LoadedState.
        handler.middleware.resetReminders()
    }
}
