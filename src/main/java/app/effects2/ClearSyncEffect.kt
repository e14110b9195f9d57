package app.effects2

import app.miberio.dsl.ReduceHandler

class ClearSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        // Neither the action nor the state is read, so every call clears.
        owner.bandDailyRecapMiddleware.clearDailyRecap()
    }
}
