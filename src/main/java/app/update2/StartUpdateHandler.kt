/*
 * Starts an update of the type carried by a StartUpdate action through the middleware's update
 * manager.
 */
package app.update2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StartUpdateHandler<InputState, S, A>(private val middleware: UpdateMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Throws ClassCastException for any other action; after it, action is smart-cast so
        // updateType can be read.
        action as UpdateAction.StartUpdate
        state as GlobalState
        middleware.middleware.startUpdate(action.updateType)
    }
}
