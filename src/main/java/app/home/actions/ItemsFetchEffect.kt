/*
 * Forwards a web tag click to the items delegate, joining the action's tag, position and
 * completion flag with focus and remote config taken from the global state.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * Fetches items when a web tag is clicked.
 */
class ItemsFetchEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.WebTagClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.WebTagClicked, state: GlobalState) {
        // Focus is resolved from the state each time this action is reduced.
        middleware.itemsMiddleware.fetchItems(
            tag = action.tag,
            tagPosition = action.tagPosition,
            isCompleted = action.isCompleted,
            focusState = state.resolveFendaDexState(),
            remoteConfig = state.remoteConfigState
        )
    }
}
