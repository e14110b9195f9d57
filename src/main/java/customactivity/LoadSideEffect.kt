/*
 * State handler that ignores the state it receives and dispatches LoadDefault with forceReload
 * left at its default of false.
 */
package customactivity

import healthmetrics.LoadDefault

import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState

class LoadSideEffect(
    private val middleware: CustomActivitySideEffects,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        middleware.actionDispatcher.dispatch(LoadDefault())
    }
}
