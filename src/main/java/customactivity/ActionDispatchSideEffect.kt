/*
 * State handler that ignores the state it receives and dispatches Refresh through the middleware's
 * actionDispatcher.
 */
package customactivity

import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

class ActionDispatchSideEffect(
    private val middleware: CustomActivitySideEffects,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        middleware.actionDispatcher.dispatch(Refresh)
    }
}
