/*
 * When handle is called with the global state, it dispatches LoadCustomHosts, which
 * LoadCustomHostsHandler turns into a middleware call that loads custom hosts.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler as EnterHandler

internal class LoadCustomHostsProcessor<InputState>(
    private val effects: DebugPanelSideEffects,
) : EnterHandler<GlobalState> {
    override suspend fun handle(
        state: GlobalState,
    ) {
        effects.actionDispatcher.dispatch(DebugPanelAction.LoadCustomHosts)
    }
}
