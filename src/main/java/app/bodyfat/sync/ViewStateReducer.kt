/*
 * Turns a ViewState and a BodyFatAction into the next ViewState and is usable as a plain function
 * value. Only a Supported action moves the view out of Initial. Load, refresh, result and failure
 * actions leave a non-Supported state unchanged, and any other action is ignored. Once Supported,
 * the data state moves through Loading, DataLoaded and Error as results arrive.
 */
package app.bodyfat.sync

import healthmetrics.BodyFatAction

object ViewStateReducer : (ViewState, BodyFatAction) -> ViewState {
    override fun invoke(state: ViewState, action: BodyFatAction): ViewState {
        val supportedOrNull = state as? ViewState.Supported
        return when (action) {
            is BodyFatAction.Supported -> {
                // An already Supported state is kept as is, so a repeated Supported action does
                // not reset loaded data.
                supportedOrNull ?: ViewState.Supported(DataState2.Initial)
            }

            is BodyFatAction.Load -> {
                // Only Initial and Error restart as Loading; Loading and DataLoaded stay
                // unchanged, so a running or finished load is not replaced.
                when (supportedOrNull) {
                    null -> state
                    else -> ViewState.Supported.of(
                        dataState = when (val oldDataState = supportedOrNull!!.dataState) {
                            is DataState2.Initial, is DataState2.Error -> {
                                DataState2.Loading
                            }

                            else -> oldDataState
                        },
                    )
                }
            }

            is BodyFatAction.RefreshAggregatedBodyFatData -> {
                (supportedOrNull?.dataState as? DataState2.DataLoaded)?.let { loadedState ->
                    ViewState.Supported.of(
                        dataState = DataState2.DataLoaded.Updating(
                            bodyFatEntries = loadedState.bodyFatEntries,
                            dateRange = action.dateRange,
                        ),
                    )
                } ?: when (supportedOrNull) {
                    // With no loaded data, a Supported view falls back to Loading; with data,
                    // entries stay visible as Updating under the action's new date range.
                    null -> state
                    else -> ViewState.Supported.of(
                        DataState2.Loading,
                    )
                }
            }

            is BodyFatAction.Loaded -> {
                // Any Supported data state, even Error or Updating, is replaced by UpToDate with
                // the action's entries.
                when (supportedOrNull) {
                    null -> state
                    else -> ViewState.Supported.of(
                        DataState2.DataLoaded.UpToDate(
                            bodyFatEntries = action.bodyFatHistory,
                            dateRange = action.dateRange,
                        )
                    )
                }
            }

            is BodyFatAction.LoadingFailed -> {
                // A failure keeps loaded entries untouched and only turns Initial, Loading or
                // Error into Error.
                when (supportedOrNull?.dataState) {
                    null -> state
                    is DataState2.DataLoaded -> state
                    else -> ViewState.Supported.of(
                        dataState = DataState2.Error(
                            error = action.error,
                        ),
                    )
                }
            }

            else -> state
        }
    }
}
