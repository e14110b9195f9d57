/*
 * Hands the locale chosen in the debug panel to the panel's middleware when ChangeLocale is
 * reduced, leaving the global state untouched.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ApplySideEffect(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<DebugPanelAction.ChangeLocale, GlobalState, ReduxAction> {
    /**
     * Bound to DebugPanelAction.ChangeLocale; applies the chosen localization.
     */
    override suspend fun reduce(action: DebugPanelAction.ChangeLocale, state: GlobalState) {
        // Only the action's localization is read; the state is ignored.
        sideEffects.debugPanelMiddleware.changeLocale(action.supportedLocalization)
    }
}
