/*
 * When the save-sleep-goal button is clicked, forwards the action's duration, delta and source
 * unchanged to loadSleepDashboard on the health data middleware; the state is unused.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

internal class UpdateUserStep(val middleware: HealthDataEffects) : ReduceHandler<SleepDashboardAction.SaveSleepGoalDurationClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.SaveSleepGoalDurationClicked, state: GlobalState) {
        middleware.healthDataMiddleware.loadSleepDashboard(action.duration, action.delta, action.source)
    }
}
