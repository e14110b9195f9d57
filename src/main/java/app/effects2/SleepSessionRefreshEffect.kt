/*
 * Reduce handler that passes the stored sleep sessions and the action's sync screen and source to
 * the owner's loadExtendedDataHistoryIfNeeded.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class RefreshEffect<InputState, S, A>(
    val owner: SleepSessionSideEffects
) : ReduceHandler {
    /**
     * The parameters are Any, so the casts below give typed access, and any other action or state
     * type throws ClassCastException.
     */
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as SleepDashboardAction.LoadExtendedDataHistoryIfNeeded)
        state as GlobalState
        owner.sleepSessionMiddleware.loadExtendedDataHistoryIfNeeded(
            state.healthMetricsState.localMetricsState.sleepSessions,
            action.syncScreen,
            action.syncSource
        )
    }
}
