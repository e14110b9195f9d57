package app.hrv.state

import healthmetrics.HealthDataAction

/**
 * The state reducer with which the heart rate state is adjusted based on incoming
 * [HealthDataAction]s, as [Reducer] does for HRV. Actions that say nothing about the state return
 * it unchanged.
 */
class HeartRateStateReducer {

    fun reduce(state: HeartRateState, action: HealthDataAction): HeartRateState = when (action) {
        is HealthDataAction.Supported -> if (state is HeartRateState.Supported) state else HeartRateState.Supported(HeartRateData.Initial)
        // The state has no unsupported case of its own: it goes back to the one that is not Supported.
        is HealthDataAction.NotSupported -> HeartRateState.Initial
        is HealthDataAction.Loaded -> when (state) {
            is HeartRateState.Supported -> HeartRateState.Supported(
                HeartRateData.Loaded(
                    lastUpdatedAtMillis = action.timestamp,
                    heartRateHistory = action.heartRateHistory,
                    range = action.dateRange,
                )
            )
            else -> state
        }
        else -> state
    }
}
