package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class DisableActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        // Throws ClassCastException for any other action. After this cast, action.isManualChange
        // can be read.
        action as ReminderSettingsAction.Disable
        globalState as GlobalState
        handler.middleware.disableReminders(
            isManualChange = action.isManualChange
        )
    }
}
