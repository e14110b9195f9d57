/*
 * State handler that ignores the state and dispatches Load, which turns a configure case into an
 * action that install routes onward.
 */
package debugpanel

import app.miberio.dsl.StateHandler

internal class LoadEventSideEffect<InputState>(
    private val sideEffects: DebugPanelSideEffects
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        sideEffects.actionDispatcher.dispatch(Load)
    }
}
