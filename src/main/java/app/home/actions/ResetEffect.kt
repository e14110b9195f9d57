/*
 * Maps one home action to a single items middleware call that takes no arguments.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // CachedTrainingsClicked dismisses the banner. State is cast but unused.
        action as HomeAction.CachedTrainingsClicked
        // This cast only checks the type, and it throws ClassCastException if the store state is
        // not a GlobalState.
        state as GlobalState
            deps.itemsMiddleware.dismissBanner()
    }
}
