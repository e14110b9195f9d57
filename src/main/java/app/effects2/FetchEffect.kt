package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as BandAction2.DisplayTimeoutAction.SetDisplayTimeout)
        state as GlobalState
        // Only the action type is checked. The timeout comes from state.braceletsState, not from
        // the action.
        owner.braceletsConfigMiddleware.updateDisplayTimeout(state.braceletsState)
    }
}
