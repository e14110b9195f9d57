package sleep

import healthmetrics.SleepDashboardAction

/**
 * Reduces the sleep dashboard's state (written from HealthMetricsReducer's call and the sleep
 * actions, in the form of the other metrics' reducers). A state that is not Supported ignores
 * every action but Supported.
 */
class SleepReducer {

    internal fun reduce(state: SleepScreenState, action: SleepDashboardAction): SleepScreenState =
        when (action) {
            is SleepDashboardAction.Supported ->
                if (state is SleepScreenState.Supported) state.copy(sleepGoal = action.sleepGoal)
                else SleepScreenState.Supported(action.sleepGoal, DataState2.Loading)
            is SleepDashboardAction.SleepGoalUpdated ->
                if (state is SleepScreenState.Supported) state.copy(sleepGoal = action.duration) else state
            is SleepDashboardAction.Load ->
                // A load in flight or loaded entries are kept; only an error starts a new load.
                if (state is SleepScreenState.Supported && state.dataState is DataState2.Error) state.copy(dataState = DataState2.Loading)
                else state
            is SleepDashboardAction.RefreshAggregatedSleepSessionData ->
                if (state is SleepScreenState.Supported) {
                    val dataState = state.dataState
                    // The shown entries stay while the new range loads.
                    state.copy(dataState = if (dataState is DataState2.Loaded) dataState.copy(dateRange = action.dateRange) else DataState2.Loading)
                } else state
            is SleepDashboardAction.Loaded ->
                if (state is SleepScreenState.Supported) state.copy(dataState = DataState2.Loaded(action.sleepSessionHistory, action.dateRange))
                else state
            is SleepDashboardAction.LoadingFailed ->
                // A failure after entries have loaded keeps them.
                if (state is SleepScreenState.Supported && state.dataState !is DataState2.Loaded) state.copy(dataState = DataState2.Error(action.error))
                else state
            else -> state
        }
}
