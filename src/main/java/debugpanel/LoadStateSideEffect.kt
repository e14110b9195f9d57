/*
 * Reduce handler that ignores both the action and the state and asks the interactor to load
 * settings; it is generic in all three types, so any registration can bind it.
 */
package debugpanel

import app.miberio.dsl.ReduceHandler

internal class LoadStateSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.loadSettings()
    }
}
