/*
 * A state handler that clears the mocked PridaTro data through the middleware each time it runs,
 * ignoring the state.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class QueryAction(private val owner: DebugPanelSideEffects) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        owner.debugPanelMiddleware.clearMockedPridaTro()
    }
}
