/*
 * Reduce handler that install binds to GoBack; it ignores its arguments and calls goBack on the
 * interactor.
 */
package debugpanel

import app.miberio.dsl.ReduceHandler

internal class LogEventSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.goBack()
    }
}
