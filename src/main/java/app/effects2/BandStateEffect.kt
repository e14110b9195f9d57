package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BandStateEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        // Only the state argument is read here. It must be a GlobalState, or the cast throws.
        owner.bandDailyRecapMiddleware.loadDailyRecap(
            (p1 as GlobalState).hardwareState,
            p1.braceletsState.recapState,
        )
    }
}
