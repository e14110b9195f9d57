package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class EndpointZStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        // Only BandNeedToLoginSceenViewed passes the cast; its activationPlace is forwarded
        // unchanged to trackNeedToLogin.
        val upd = action as BraceletScreenEvent.BandNeedToLoginSceenViewed
        val st = state as GlobalState
        owner.braceletsUserInteractionsMiddleware.trackNeedToLogin(upd.activationPlace)
    }
}
