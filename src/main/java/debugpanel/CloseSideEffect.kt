/*
 * Generic over action and state types, so it fits any binding; it reads neither argument.
 */
package debugpanel

import app.miberio.dsl.ReduceHandler

internal class CloseSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {
    /**
     * Bound to DebugPanelAction.ClosePanel and only calls closePanel().
     */
    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.closePanel()
    }
}
