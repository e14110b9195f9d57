package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class EnableWithPermissionsCheckActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        action as ReminderSettingsAction.EnableWithPermissionsCheck
        globalState as GlobalState
        // Only the permission check is triggered. ReminderReducer leaves state unchanged for this
        // action.
        handler.middleware.checkPermissions()
    }
}
