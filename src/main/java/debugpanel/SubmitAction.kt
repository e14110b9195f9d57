/*
 * Reduces a ChangeSettings action by passing its analytics-logging flag and its snackbar flag to
 * the middleware in one call; the state is ignored.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SubmitAction(private val owner: DebugPanelSideEffects) : ReduceHandler<ChangeSettings, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChangeSettings, state: GlobalState) {
        owner.debugPanelMiddleware.setAnalyticsEnabled(analyticsEnabled = action.analyticsLoggingEnabled, showEventsAsSnackbar = action.showEventsAsSnackbar)
    }
}
