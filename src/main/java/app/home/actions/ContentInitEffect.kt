/*
 * Turns a back click into one content refresh on the middleware's content delegate, reading
 * nothing from the action or the global state.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Refreshes content when back is clicked.
 */
class ContentInitEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.BackClicked, state: GlobalState) {
        middleware.contentMiddleware.refreshContent()
    }
}
