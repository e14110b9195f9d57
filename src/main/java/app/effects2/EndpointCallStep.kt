package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class EndpointCallStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as BraceletScreenEvent.ScreenStateSearchAndConnectViewed
        val st = state as GlobalState
        // viewStateType comes from the event and the bracelets state from GlobalState; both go to
        // trackViewed.
        owner.braceletsUserInteractionsMiddleware.trackViewed(upd.viewStateType, st.braceletsState)
    }
}
