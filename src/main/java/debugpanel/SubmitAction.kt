package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SubmitAction(private val owner: DebugPanelSideEffects) : ReduceHandler<GlobalState, GlobalState, ChangeSettings> {
    override suspend fun reduce(action: ChangeSettings, state: GlobalState) {
        // Both settings come straight from the action; the current state is not consulted.
        owner.debugPanelMiddleware.setAnalyticsEnabled(enabled = action.analyticsLoggingEnabled, showSnackbar = action.showEventsAsSnackbar)
    }
}
