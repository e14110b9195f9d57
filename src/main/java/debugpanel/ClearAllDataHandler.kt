package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearAllDataHandler<InputState, S, A>(
    private val effects: DebugPanelSideEffects,
) : ReduceHandler<Load, GlobalState> {
    /**
     * Only asks the middleware for a state snapshot and leaves the state unchanged.
     */
    override suspend fun reduce(action: Load, state: GlobalState) {
        effects.debugPanelMiddleware.saveStateSnapshot()
    }
}
