package bodytype

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the global state mapped to the body type screen's state.
 */
class BodyTypeStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> BodyTypeViewState,
) : MappedStateViewModel<GlobalState, BodyTypeViewState>(stateFlow, mapper) {

    /** The screen reads the mapped state under this name. */
    val state: StateFlow<BodyTypeViewState> get() = stateFlow
}
