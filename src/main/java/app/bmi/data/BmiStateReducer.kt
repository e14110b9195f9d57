package app.bmi.data

import healthmetrics.BmiAction

/**
 * Reduces the BMI state (written from HealthMetricsReducer's call and the BMI actions, in the form
 * of the other metrics' reducers, e.g. app.fenmeto.FenmeToReducer). A state that is not Supported
 * ignores every action but Supported.
 */
class BmiStateReducer : (HardwareSupportState, BmiAction) -> HardwareSupportState {

    override fun invoke(state: HardwareSupportState, action: BmiAction): HardwareSupportState = reduce(state, action)

    fun reduce(state: HardwareSupportState, action: BmiAction): HardwareSupportState {
        if (state !is HardwareSupportState.Supported) {
            return if (action is BmiAction.Supported) HardwareSupportState.Supported(BmiDataState.Initial) else state
        }
        val dataState = state.dataState
        return when (action) {
            is BmiAction.Load ->
                // Only Initial or Error start a new load.
                if (dataState is BmiDataState.Initial || dataState is BmiDataState.Error) HardwareSupportState.Supported(BmiDataState.Loading) else state
            is BmiAction.RefreshAggregatedBmiData ->
                // The shown entries stay while the new range loads.
                HardwareSupportState.Supported(
                    if (dataState is BmiDataState.LoadedData) BmiDataState.LoadedData.Updating(dataState.bmiEntries, action.dateRange)
                    else BmiDataState.Loading
                )
            is BmiAction.Loaded -> HardwareSupportState.Supported(BmiDataState.LoadedData.UpToDate(action.bmiHistory, action.dateRange))
            is BmiAction.LoadingFailed ->
                // A failure after entries have loaded keeps them.
                if (dataState !is BmiDataState.LoadedData) HardwareSupportState.Supported(BmiDataState.Error(action.error)) else state
            else -> state
        }
    }
}
