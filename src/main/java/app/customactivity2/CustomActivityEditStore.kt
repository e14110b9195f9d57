package app.customactivity2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes the global state flow mapped through viewStateMapper into screen state.
 */
class CustomActivityEditStore(
    stateFlow: b2_2<GlobalState>,
    viewStateMapper: (GlobalState) -> CustomActivityEditViewState,
) : MappedStateViewModel<GlobalState, CustomActivityEditViewState>(stateFlow, viewStateMapper)
