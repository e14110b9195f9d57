package healthmetrics.steps.state

import healthmetrics.LocalMetricsState
import healthmetrics.StepsAction

/**
 * Reduces the steps metrics of the local metrics state (written from HealthMetricsReducer's call,
 * which hands it the whole LocalMetricsState, and the steps actions, in the form of the other
 * metrics' reducers). A tracker that is not Supported ignores every action but the support ones.
 */
class StepTrackerReducer {

    fun reduce(state: LocalMetricsState, action: StepsAction): LocalMetricsState {
        val stepsState = state.stepsMetricsState
        val reduced: StepTrackerState2 = when (action) {
            is StepsAction.SetTrackerSupported ->
                if (stepsState is StepTrackerState2.Supported) stepsState else StepTrackerState2.Supported(DataState2.Loading)
            is StepsAction.NotSupported -> StepTrackerState2.NotSupported(action.reason)
            is StepsAction.LoadStepTrackerData ->
                // A load in flight or loaded entries are kept; only an error starts a new load.
                if (stepsState is StepTrackerState2.Supported && stepsState.dataState is DataState2.Error) StepTrackerState2.Supported(DataState2.Loading) else stepsState
            is StepsAction.RefreshStepTrackerData ->
                if (stepsState is StepTrackerState2.Supported) {
                    val dataState = stepsState.dataState
                    // The shown entries stay while the new range loads.
                    StepTrackerState2.Supported(if (dataState is DataState2.Loaded) dataState.copy(dateRange = action.dateRange) else DataState2.Loading)
                } else stepsState
            is StepsAction.StepsLoaded ->
                if (stepsState is StepTrackerState2.Supported) StepTrackerState2.Supported(DataState2.Loaded(action.stepsStats, action.dateRange)) else stepsState
            is StepsAction.StepsUpdatedForDay -> {
                val dataState = (stepsState as? StepTrackerState2.Supported)?.dataState
                if (dataState is DataState2.Loaded) StepTrackerState2.Supported(dataState.copy(entries = dataState.entries + (action.date to action.stepsStats))) else stepsState
            }
            is StepsAction.StepsLoadingFailed ->
                // A failure after entries have loaded keeps them.
                if (stepsState is StepTrackerState2.Supported && stepsState.dataState !is DataState2.Loaded) StepTrackerState2.Supported(DataState2.Error) else stepsState
            else -> stepsState
        }
        return if (reduced == stepsState) state else state.copy(stepsMetricsState = reduced)
    }
}
