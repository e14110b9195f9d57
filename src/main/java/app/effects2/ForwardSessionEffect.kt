package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ForwardSessionEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        val action = p0 as BraceletsScreenAction.OpenBandInfoScreen
        // The user load state is forwarded as is, whatever its value, together with both sources
        // from the action.
        owner.braceletsMiddleware.openBandInfoScreen(
            (p1 as GlobalState).userState.userLoadState,
            action.callSource,
            action.closeSource,
        )
    }
}
