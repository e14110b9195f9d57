/*
 * Reduce handler that install binds to ClearAllData; it ignores its arguments and has the
 * interactor clear all data.
 */
package debugpanel

import app.miberio.dsl.ReduceHandler

internal class OnBackgroundSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.clearAllData()
    }
}
