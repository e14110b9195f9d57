package debugpanel

import app.chat.factory.GlobalState
import app.events.AppEvent
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class AppEventSideEffect(
    private val sideEffects: DebugPanelSideEffects
) : ReduceHandler<AppEvent, GlobalState, ReduxAction> {
    /**
     * Bound to AppEvent; hands the panel's state to render after each one.
     */
    override suspend fun reduce(action: AppEvent, state: GlobalState) {
        sideEffects.debugPanelMiddleware.render(state.debugPanelState)
    }
}
