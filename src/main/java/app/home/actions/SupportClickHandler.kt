/*
 * Handles SupportClicked by casting its generic inputs, then unsubscribing the items middleware.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SupportClickHandler<InputState, S, A>(
    private val middleware: SolteBexMiddleware,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // Any other action or state type makes these casts throw ClassCastException.
        action as HomeAction.SupportClicked
        state as GlobalState
        middleware.itemsMiddleware.unsubscribe()
    }
}
