/*
 * Reduce handler that ignores its arguments and has the interactor clear the mocked tags; it is
 * generic, so it fits the GlobalState registration.
 */
package debugpanel

import app.miberio.dsl.ReduceHandler

internal class ChangeSettingsSideEffect<InputState, S, A>(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<InputState, S, A> {

    /**
     * Bound to DebugPanelAction.ClearMockedPridaTro. ChangeSettings goes to
     * ChangeSettingsActionSideEffect instead.
     */
    override suspend fun reduce(action: InputState, state: S) {
        sideEffects.debugPanelMiddleware.clearMockedPridaTro()
    }
}
