/*
 * Opens the chat through the items middleware, using the current chat state and the action's
 * source.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class TrackPurchaseEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.OpenIntercomChat
        state as GlobalState
        // Ignored unless user properties are Loaded, so the action has no effect before profile
        // data arrives.
        if (state.userState.userPropertiesState is LoadState.Loaded) {
            deps.itemsMiddleware.openIntercom(state.chatState, action.source)
        }
    }
}
