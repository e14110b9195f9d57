package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.SleepDashboardAction

class ProcessStateStep<InputState, S, A>(
    val service: SleepSessionSideEffects
) : ReduceHandler<
    InputState,
    S,
    SleepDashboardAction.RefreshAggregatedSleepSessionData,
    GlobalState
    > {
    override suspend fun reduce(
        action: SleepDashboardAction.RefreshAggregatedSleepSessionData,
        state: GlobalState
    ) {
        // Seven arguments in fixed order: the action's date range, screen and source, then four
        // state slices ending with user properties.
        service.middleware.refreshAggregatedSleepSessionData(
            action.dateRange,
            action.syncScreen,
            action.syncSource,
            state.braceletsState,
            state.healthMetricsState.fitnessPermissionsState,
            state.appModeLifecycleState,
            state.userState.propertiesState
        )
    }
}
