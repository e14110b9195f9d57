/*
 * Folds each ZaldeVioState action into the next ViewState. Until a Supported action arrives every
 * action leaves the state as it is, and unlisted actions are always ignored.
 */
package app.zaldevio

import healthmetrics.ZaldeVioState

object ViewStateReducer : (ViewState, ZaldeVioState) -> ViewState {
    override fun invoke(
        state: ViewState,
        action: ZaldeVioState,
    ): ViewState {
        return when (action) {
            is ZaldeVioState.Supported -> {
                if (state is ViewState.Supported) state
                else ViewState.Supported(DataState2.Initial)
            }

            is ZaldeVioState.Load -> {
                if (state is ViewState.Supported) {
                    // Load only starts loading from Initial or Error; while already Loading or
                    // Loaded it changes nothing, so repeated Load actions never drop data.
                    state.copy(
                        dataState = when (state.dataState) {
                            is DataState2.Initial,
                            is DataState2.Error -> DataState2.Loading
                            else -> state.dataState
                        }
                    )
                } else state
            }

            is ZaldeVioState.RefreshAggregatedZaldeVioData -> {
                if (state is ViewState.Supported) {
                    // A refresh keeps the current entries visible as Updating under the new date
                    // range; without loaded data there is nothing to show, so it falls back to
                    // Loading.
                    when (state.dataState) {
                        is DataState2.Loaded ->
                            state.copy(
                                dataState = DataState2.Loaded.Updating(
                                    zaldeVioEntries = state.dataState.zaldeVioEntries,
                                    dateRange = action.dateRange,
                                )
                            )
                        else -> state.copy(dataState = DataState2.Loading)
                    }
                } else state
            }

            is ZaldeVioState.Loaded -> {
                if (state is ViewState.Supported)
                    state.copy(
                        dataState = DataState2.Loaded.UpToDate(
                            zaldeVioEntries = action.zaldeVioHistory,
                            dateRange = action.dateRange,
                        )
                    )
                else state
            }

            is ZaldeVioState.LoadingFailed -> {
                // Failures are dropped once data is Loaded, Updating included, so a failed refresh
                // keeps the old entries instead of replacing them with Error.
                if (state is ViewState.Supported
                    && state.dataState !is DataState2.Loaded
                )
                    state.copy(dataState = DataState2.Error(action.error))
                else state
            }

            else -> state
        }
    }
}
