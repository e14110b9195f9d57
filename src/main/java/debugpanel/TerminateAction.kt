/*
 * A state handler that asks the middleware to load its state each time it runs, whatever the
 * global state holds.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class TerminateAction(private val owner: DebugPanelSideEffects) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        owner.debugPanelMiddleware.loadState()
    }
}
