/*
 * Exposes the global store state, mapped through the given function, as this screen's
 * IdealWeightState.
 */
package app.help

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class IdealWeightViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapState: (GlobalState) -> IdealWeightState,
) : MappedStateViewModel<GlobalState, IdealWeightState>(stateFlow, mapState)
