package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * Passes the feature focus state to the content middleware when switching to the calendar plan.
 */
class ContentFocusEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.SwitchToCalendarPlan, GlobalState, ReduxAction> {

    /**
     * The focus state is read from the global state at reduce time; the action itself carries
     * none.
     */
    override suspend fun reduce(action: HomeAction.SwitchToCalendarPlan, state: GlobalState) {
        middleware.contentMiddleware.onFocusChanged(state.resolveFendaDexState())
    }
}
