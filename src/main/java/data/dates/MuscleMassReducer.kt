/*
 * Turns muscle mass actions into a new MuscleMassState, moving the nested data state between
 * Initial, Loading, Loaded (UpToDate or Updating) and Error. Only Supported can leave the
 * unsupported state. Every other action changes nothing until the state is SupportedState, and
 * unmatched actions return the state as it was.
 */
package data.dates

import healthmetrics.MuscleMassAction
import data.dates.MuscleMassState.SupportedState

/**
The MuscleMassReducer object implements reducers for the MuscleMassAction actions.
 These reducers update the MuscleMassState based on the received actions.
 */
public object MuscleMassReducer : (MuscleMassState, MuscleMassAction) -> MuscleMassState {
    override fun invoke(
        state: MuscleMassState,
        action: MuscleMassAction,
    ): MuscleMassState {
        // Supported is idempotent: a state that is already supported keeps its loaded data instead
        // of being reset to Initial.
        if (action is MuscleMassAction.Supported) {
            return if (state is SupportedState) {
                state
            } else {
                SupportedState(MuscleMassDataState.InitialDataState)
            }
        }

        if (action is MuscleMassAction.Load) {
            if (state is SupportedState) {
                val dataState = state.dataState
                // Load only moves Initial or Error to Loading. Loading or Loaded data is kept, so
                // a repeated Load does not drop the entries already shown.
                return state.copy(
                    if (dataState is MuscleMassDataState.InitialDataState ||
                        dataState is MuscleMassDataState.ErrorState
                    ) {
                        MuscleMassDataState.LoadingDataState
                    } else
                        dataState
                )
            }
        } else if (action is MuscleMassAction.RefreshAggregatedMuscleMassData) {
            if (state is SupportedState) {
                val dataState = state.dataState
                // Refreshing loaded data keeps the current entries as Updating under the new
                // range. Without loaded data it falls back to Loading.
                if (dataState is MuscleMassDataState.LoadedDataState) {
                    return state.copy(
                        MuscleMassDataState.LoadedDataState.Updating(
                            dataState.muscleMassEntries,
                            action.dateRange
                        )
                    )
                }
            }
            if (state is SupportedState) {
                return state.copy(MuscleMassDataState.LoadingDataState)
            }
        } else if (action is MuscleMassAction.Loaded) {
            if (state is SupportedState) {
                return state.copy(
                    MuscleMassDataState.LoadedDataState.UpToDate(
                        action.muscleMassHistory,
                        action.dateRange
                    )
                )
            }
        } else {
            if (action is MuscleMassAction.LoadingFailed) {
                // A failure after data was loaded keeps the old entries instead of replacing them
                // with an error.
                return if (!(state is SupportedState) || state.dataState is MuscleMassDataState.LoadedDataState) {
                    state
                } else {
                    state.copy(MuscleMassDataState.ErrorState(action.error))
                }
            }
        }
        return state
    }
}
