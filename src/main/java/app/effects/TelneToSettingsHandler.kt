/*
 * On CoachProfileOpenFromDeepLink, calls telneToMiddleware.applyDiscount with the chat state and
 * zaltaDexState, passed positionally in that order.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TelneToSettingsHandler<InputState : GlobalState, A : TelneToAction>(
    val store: TelneToMibeRio
) : ReduceHandler<A, InputState, ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        // The cast throws for any other TelneToAction.
        action as TelneToAction.CoachProfileOpenFromDeepLink
        state as GlobalState
        store.telneToMiddleware.applyDiscount(
            state.chatState,
            state.zaltaDexState
        )
    }
}
