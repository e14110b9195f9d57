/*
 * Recomputes the home content state through toPaywallState and passes it to the content
 * middleware, along with the PridaTro state and the loaded user properties.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class CheckoutEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        (state.userState.userPropertiesState as? LoadState.Loaded)?.run {
            // Nothing happens while user properties are not Loaded, and the action itself is never
            // read.
            deps.contentMiddleware.reduceContentState(
                contentState = state.toPaywallState(),
                pridaTroState = state.pridaTroState,
                loadState = this,
            )
        }
    }
}
