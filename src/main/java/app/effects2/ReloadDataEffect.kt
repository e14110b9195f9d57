/*
 * Reduce handler that, on ClearAllSleepData, asks the owner's healthDataMiddleware to load the
 * latest sleep.
 */
package app.effects2

import analytics.bracelet.ClearAllSleepData
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReloadDataEffect<InputState, S, A>(
    val owner: HealthDataEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        (action as ClearAllSleepData)
        // Both casts only check types; another action or state type throws ClassCastException.
        state as GlobalState
        owner.healthDataMiddleware.loadLatestSleep()
    }
}
