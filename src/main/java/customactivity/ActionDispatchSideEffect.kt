package customactivity

import app.miberio.dsl.OnStateInStateSideEffectBuilder
import app.chat.factory.GlobalState

class ActionDispatchSideEffect<InputState>(
    private val middleware: CustomActivitySideEffects,
) : OnStateInStateSideEffectBuilder<GlobalState> {

    /**
     * Ignores the state and dispatches Refresh every time it runs.
     */
    override suspend fun handle(state: GlobalState) {
        middleware.actionDispatcher.dispatch(Refresh)
    }
}
