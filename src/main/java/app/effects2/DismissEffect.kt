package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.miberio.dsl.ReduceHandler

class DismissEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        // The cast still throws if any other action reaches this handler.
        val action = p0 as BraceletsScreenAction.OpenWelcomeMeBandScreen
        owner.braceletsMiddleware.openWelcomeMeBandScreen()
    }
}
