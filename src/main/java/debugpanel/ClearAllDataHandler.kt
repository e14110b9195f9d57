/*
 * Reacts to a Load action on the global state by telling the debug panel middleware to save a
 * state snapshot.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ClearAllDataHandler(
    private val effects: DebugPanelSideEffects,
) : ReduceHandler<Load, GlobalState, ReduxAction> {
    override suspend fun reduce(action: Load, state: GlobalState) {
        effects.debugPanelMiddleware.saveStateSnapshot()
    }
}
