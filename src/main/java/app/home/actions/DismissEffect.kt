/*
 * Passes the error carried by a LoadingFailed action to the content middleware's onError handler.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Any other action type makes this cast throw ClassCastException.
        action as HomeAction.LoadingFailed
        state as GlobalState
        deps.contentMiddleware.onError(action.error)
    }
}
