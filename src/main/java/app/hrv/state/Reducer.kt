/*
 * Folds each HealthDebugAction into a new SupportState as a pure function: support actions switch
 * between Supported and NotSupported, and data actions change only the nested DataState2 while the
 * state is Supported; in any other state, and for unhandled actions, the input state comes back
 * unchanged.
 */
package app.hrv.state

import healthmetrics.HealthDebugAction

/**
 * A reducer implementation to reduce a state based on an action.
 */
typealias StateReducer = (app.hrv.state.SupportState, HealthDebugAction) -> app.hrv.state.SupportState

/**
 * The state reducer with which the state of the HRV repository can be adjusted based on incoming [HealthDebugAction]s.
 */
object Reducer : app.hrv.state.StateReducer {

    /**
     * A repeated Supported action keeps existing data; Load leaves Loading and Loaded alone, so it
     * starts a fetch only from Initial or Error; a LoadingFailed after data arrived keeps the
     * Loaded state instead of showing an Error.
     */
    override operator fun invoke(
        state: app.hrv.state.SupportState,
        action: HealthDebugAction
    ): app.hrv.state.SupportState = when (action) {
        is HealthDebugAction.Supported -> if (state is app.hrv.state.SupportState.Supported) state else app.hrv.state.SupportState.Supported(DataState2.Initial)
        is HealthDebugAction.NotSupported -> app.hrv.state.SupportState.NotSupported
        is HealthDebugAction.Load -> when (state) {
            is app.hrv.state.SupportState.Supported -> app.hrv.state.SupportState.Supported.of(
                when (state.dataState) {
                    is DataState2.Initial,
                    is DataState2.Error -> DataState2.Loading
                    else -> state.dataState
                }
            )
            else -> state
        }
        is HealthDebugAction.RefreshAggregatedHrvData -> when {
            // With data already loaded, a refresh becomes Updating, carrying the old entries but
            // the action's new date range and timestamp.
            state is app.hrv.state.SupportState.Supported && state.dataState is DataState2.Loaded -> app.hrv.state.SupportState.Supported.of(
                DataState2.Loaded.Updating(
                    state.dataState.hrvEntries,
                    action.dateRange,
                    action.timestamp
                )
            )
            // Without loaded data, a refresh falls back to Loading, which clears an Initial or
            // Error state.
            state is app.hrv.state.SupportState.Supported -> app.hrv.state.SupportState.Supported.of(DataState2.Loading)
            else -> state
        }
        is HealthDebugAction.Loaded -> when (state) {
            is app.hrv.state.SupportState.Supported -> app.hrv.state.SupportState.Supported.of(
                DataState2.Loaded.UpToDate(
                    action.hrvHistory,
                    action.dateRange,
                    action.timestamp
                )
            )
            else -> state
        }
        is HealthDebugAction.LoadingFailed -> when (state) {
            is app.hrv.state.SupportState.Supported ->
                when (state.dataState) {
                    is DataState2.Loaded -> state
                    else -> app.hrv.state.SupportState.Supported.of(DataState2.Error(action.error))
                }
            else -> state
        }
        else -> state
    }
}
