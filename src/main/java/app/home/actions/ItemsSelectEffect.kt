package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Passes the chat state to the items middleware when the b2b chat card is clicked.
 */
class ItemsSelectEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.FensaRiaClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.FensaRiaClicked, state: GlobalState) {
        // Only the chat state is forwarded. Nothing is dispatched from here.
        middleware.itemsMiddleware.onItemSelected(state.chatState)
    }
}
