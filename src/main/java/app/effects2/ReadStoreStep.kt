package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class ReadStoreStep(val middleware: HealthDataEffects) : ReduceHandler<GlobalState, SleepDashboardAction.UpdateSleepGoalDuration> {
    override suspend fun reduce(action: SleepDashboardAction.UpdateSleepGoalDuration, state: GlobalState) {
        // None of the action's fields is read, and loadSleepDuration always receives null.
        middleware.healthDataMiddleware.loadSleepDuration(null)
    }
}
