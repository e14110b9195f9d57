/*
 * Reduces a ChangeMockedPridaTro action by saving its configs through the middleware, together
 * with the history taken from the current PridaTro state.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class LoadMapAction(private val owner: DebugPanelSideEffects) : ReduceHandler<DebugPanelAction.ChangeMockedPridaTro, GlobalState, ReduxAction> {
    override suspend fun reduce(action: DebugPanelAction.ChangeMockedPridaTro, state: GlobalState) {
        owner.debugPanelMiddleware.saveMockedPridaTro(
            configs = action.configs,
            mockEnabled = (state.pridaTroState as? PridaTroState.Resolved.Loaded)?.history.orEmpty()
        )
    }
}
