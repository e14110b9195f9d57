/*
 * Reduce handler that loads sleep for one day through the owner's healthDataMiddleware when given
 * ClearSleepDataForDay.
 */
package app.effects2

import analytics.bracelet.ClearSleepDataForDay
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class NavigateEffect<InputState, S, A>(
    val owner: HealthDataEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        (action as ClearSleepDataForDay)
        state as GlobalState
        // Only action.localDate is passed on.
        owner.healthDataMiddleware.loadSleepByDay(action.localDate)
    }
}
