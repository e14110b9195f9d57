package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Refreshes content when back is clicked.
 */
class ContentInitEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.BackClicked, GlobalState> {

    override suspend fun reduce(action: HomeAction.BackClicked, state: GlobalState) {
        // A back click refreshes content, not items. The action and state are unused.
        middleware.contentMiddleware.refreshContent()
    }
}
