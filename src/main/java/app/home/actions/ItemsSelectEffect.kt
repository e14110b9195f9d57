package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Passes the chat state to the items middleware when the b2b chat card is clicked.
 */
class ItemsSelectEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.FensaRiaClicked, GlobalState> {

    override suspend fun reduce(action: HomeAction.FensaRiaClicked, state: GlobalState) {
        // Only the chat state is forwarded. The returned StateChange is not dispatched from here.
        middleware.itemsMiddleware.onItemSelected(state.chatState)
    }
}
