package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class LogEventActionSideEffect(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<LogEvent, GlobalState, ReduxAction> {
    /**
     * Bound to LogEvent; the panel's logging settings decide whether the event is shown.
     */
    override suspend fun reduce(action: LogEvent, state: GlobalState) {
        sideEffects.debugPanelMiddleware.handleDebugPanelOpen(action, state.debugPanelState.analyticsLoggingState)
    }
}
