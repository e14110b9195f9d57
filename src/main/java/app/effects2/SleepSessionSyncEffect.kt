/*
 * Reduce handler that syncs sleep sessions for the action's period and the user's current profile.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class SleepSessionSyncEffect<InputState, S, A>(
    val owner: SleepSessionSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as SleepDashboardAction.SyncSleepSessions)
        state as GlobalState
        // Action and state arrive as Any; the casts above throw ClassCastException for other types
        // and enable the field reads here.
        owner.sleepSessionMiddleware.syncSleepSessions(
            action.period,
            state.userState.profile,
            action.syncScreen,
            action.syncSource
        )
    }
}
