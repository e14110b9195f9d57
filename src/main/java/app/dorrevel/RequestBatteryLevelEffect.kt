package app.dorrevel

import reduxdsl.ReduxOnActionSideEffect
import app.chat.factory.GlobalState

/**
 * The type parameters and inputState go unused; each request just calls the handler.
 */
class RequestBatteryLevelEffect<InputState, S, A>(
    private val middleware: PhoneBatteryMiddleware,
) : ReduxOnActionSideEffect<PhoneBatteryAction.RequestBatteryLevel, GlobalState> {

    override suspend fun reduce(
        action: PhoneBatteryAction.RequestBatteryLevel,
        inputState: GlobalState,
    ) {
        middleware.middleware.handle()
    }
}
