/*
 * Opens the premium bottom sheet through the content middleware, using the type carried by a
 * ShowUpdateResult action.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class HandleErrorEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.ShowUpdateResult
        state as GlobalState
        deps.contentMiddleware.showPremiumBottomSheet(action.type)
    }
}
