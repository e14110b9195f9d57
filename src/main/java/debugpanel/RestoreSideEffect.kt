package debugpanel

import app.miberio.dsl.ReduceHandler

internal class RestoreSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {
    /**
     * Bound to DebugPanelAction.Restore: reads the saved mocked web tags back through loadState().
     */
    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.loadState()
    }
}
