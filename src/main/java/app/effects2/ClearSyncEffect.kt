/*
 * Clears the daily recap through the owner's bandDailyRecapMiddleware. It reads neither the action
 * nor the state argument.
 */
package app.effects2

import app.miberio.dsl.ReduceHandler

class ClearSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: InputState, p1: S) {
        owner.bandDailyRecapMiddleware.clearDailyRecap()
    }
}
