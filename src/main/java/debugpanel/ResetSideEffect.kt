/*
 * Reduce handler that install binds to ClearCustomHosts; it ignores its arguments and has the
 * interactor clear the custom hosts.
 */
package debugpanel

import app.miberio.dsl.ReduceHandler

internal class ResetSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.clearCustomHosts()
    }
}
