/*
 * Reacts to the action that opens the mock debug panel screen by stopping health sync through the
 * sleep-session middleware. Neither the action's fields nor the state are read.
 */
package app.effects2

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

internal class CheckSessionStep<InputState, S, A>(
    val service: SleepSessionSideEffects
) : ReduceHandler<
    SleepDashboardAction.OpenMockDebugPanelScreen,
    GlobalState,
    ReduxAction,
    > {
    override suspend fun reduce(
        action: SleepDashboardAction.OpenMockDebugPanelScreen,
        state: GlobalState
    ) {
        service.sleepSessionMiddleware.stopHealthSync()
    }
}
