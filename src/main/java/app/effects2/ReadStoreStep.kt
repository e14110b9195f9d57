package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction
import redux.ReduxAction

internal class ReadStoreStep(val middleware: HealthDataEffects) : ReduceHandler<SleepDashboardAction.UpdateSleepGoalDuration, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SleepDashboardAction.UpdateSleepGoalDuration, state: GlobalState) {
        // Only the action's duration is read: it is the sleep goal to save.
        middleware.healthDataMiddleware.loadSleepDuration(action.duration)
    }
}
