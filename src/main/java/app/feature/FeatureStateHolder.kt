package app.feature

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model EditMealFactory builds for an id other than 0: the global state mapped to that
 * screen's view state. Written from that one caller alone.
 */
class FeatureStateHolder(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> Any?,
) : MappedStateViewModel<GlobalState, Any?>(stateFlow, mapper)
