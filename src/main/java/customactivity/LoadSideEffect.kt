package customactivity

import healthmetrics.LoadDefault

import app.miberio.dsl.OnStateInStateSideEffectBuilder
import app.chat.factory.GlobalState

class LoadSideEffect<InputState>(
    private val middleware: CustomActivitySideEffects,
) : OnStateInStateSideEffectBuilder<GlobalState> {

    /**
     * Ignores the state and always dispatches LoadDefault with forceReload false.
     */
    override suspend fun handle(state: GlobalState) {
        middleware.actionDispatcher.dispatch(LoadDefault())
    }
}
