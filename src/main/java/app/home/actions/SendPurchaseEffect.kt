/*
 * Hands consent handling to the items middleware, passing the action's locked flag, the consents
 * state and whether a band config exists.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class SendPurchaseEffect<InputState, S, A>(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.IntercomChatClicked
        state as GlobalState
        // Consents are handled only once user properties are Loaded; an action that arrives
        // earlier is dropped, not retried.
        if (state.userState.userPropertiesState is LoadState.Loaded) {
            deps.itemsMiddleware.handleConsents(
                action.isSolteBexLocked,
                state.consentsState,
                state.hardwareState.hasBandConfig,
            )
        }
    }
}
