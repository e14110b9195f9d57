/*
 * Passes the global state flow and a mapping to energy level view states on to
 * MappedStateViewModel.
 */
package app.energylevel

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class EnergyLevelViewModel(
    stateFlow: StateFlow<GlobalState>,
    stateMap: (GlobalState) -> EnergyLevelViewState,
) : MappedStateViewModel<GlobalState, EnergyLevelViewState>(stateFlow, stateMap)
