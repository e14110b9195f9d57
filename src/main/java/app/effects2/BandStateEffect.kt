/*
 * Loads the daily recap through the owner's bandDailyRecapMiddleware, using hardwareState and
 * braceletsState.recapState. The state argument must be a GlobalState, or the cast throws.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BandStateEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: InputState, p1: S) {
        owner.bandDailyRecapMiddleware.loadDailyRecap(
            (p1 as GlobalState).hardwareState,
            p1.braceletsState.recapState,
        )
    }
}
