/*
 * Computes the next feature state from an action, changing the data state only inside Supported; a
 * non-Supported state stays as it is for every action except Supported, which creates
 * Supported(Initial). The same logic is reachable as a function object through invoke or
 * statically through the companion.
 */
package app.fenmeto

import healthmetrics.FenmeToState as FenmeToAction

class FenmeToReducer :
    Function2<FenmeToState, FenmeToAction, FenmeToState> {

    companion object {
        fun reduce(
            state: FenmeToState,
            action: FenmeToAction
        ): FenmeToState {
            // Load never stores its range; only refresh and Loaded write one. Unlisted actions
            // fall to else and leave the state unchanged.
            return when (action) {
                is FenmeToAction.Supported ->
                    if (state is FenmeToState.Supported) state
                    else FenmeToState.Supported.of(DataState2.Initial)
                is FenmeToAction.Load ->
                    if (state is FenmeToState.Supported) {
                        // Only Initial or Error start a new load; a load in flight or loaded data
                        // is kept, so a repeated Load never resets it.
                        when (state.dataState) {
                            is DataState2.Initial,
                            is DataState2.Error,
                            -> FenmeToState.Supported.of(DataState2.Loading)
                            is DataState2.Loading,
                            is DataState2.Loaded,
                            -> state
                        }
                    } else state
                is FenmeToAction.RefreshAggregatedFenmeToData ->
                    if (state is FenmeToState.Supported && state.dataState is DataState2.Loaded)
                        // Example: Supported(UpToDate(E, R1)) with a refresh for R2 gives
                        // Updating(E, R2); a later Loaded(H, R2) gives UpToDate(H, R2).
                        FenmeToState.Supported.of(
                            DataState2.Loaded.Updating(
                                fenmeToEntries = state.dataState.fenmeToEntries,
                                dateRange = action.dateRange
                            )
                        )
                    else if (state is FenmeToState.Supported)
                        // Without loaded entries there is nothing to keep, so a refresh from
                        // Initial, Loading or Error becomes Loading.
                        FenmeToState.Supported.of(DataState2.Loading)
                    else
                        state
                is FenmeToAction.Loaded ->
                    if (state is FenmeToState.Supported) FenmeToState.Supported.of(
                        DataState2.Loaded.UpToDate(
                            fenmeToEntries = action.fenmeToHistory,
                            dateRange = action.dateRange
                        )
                    )
                    else state
                is FenmeToAction.LoadingFailed ->
                    if (state is FenmeToState.Supported && state.dataState !is DataState2.Loaded)
                        // A failure never discards loaded data: Updating(E, R2) stays Updating
                        // after LoadingFailed.
                        FenmeToState.Supported.of(DataState2.Error(action.error))
                    else state
                else -> state
            }
        }
    }

    override fun invoke(
        state: FenmeToState,
        action: FenmeToAction
    ): FenmeToState = reduce(state, action)
}
