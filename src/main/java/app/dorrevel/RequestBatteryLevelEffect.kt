/*
 * Effect handler for RequestBatteryLevel. It ignores both the action and the state, suspends on
 * the ActionHandler held by the given middleware, and changes no state itself.
 */
package app.dorrevel

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class RequestBatteryLevelEffect<InputState, S, A>(
    private val middleware: PhoneBatteryMiddleware,
) : ReduceHandler<PhoneBatteryAction.RequestBatteryLevel, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: PhoneBatteryAction.RequestBatteryLevel,
        state: GlobalState,
    ) {
        middleware.middleware.handle()
    }
}
