package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ApplyPolicyEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        val action = p0 as BraceletsScreenAction.OpenBandDailyRecapScreen
        // Opens the recap screen with the recap info taken from the current bracelets state.
        owner.braceletsMiddleware.openBandDailyRecapScreen(
            (p1 as GlobalState).braceletsState.recapInfo,
        )
    }
}
