package garmedor

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.factories.lambdas.ViewStateLambda
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the screen state, built from the shared GlobalState through the supplied mapper.
 */
class GarmeDorViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> GarmeDorViewState
) : MappedStateViewModel<GlobalState, GarmeDorViewState>(stateFlow, mapper) {

    // The form ProfileStoreFactory builds it in: the global state and its shared view state lambda,
    // whose default case yields this screen's GarmeDorViewState.
    constructor(state: StateFlow<GlobalState>, viewStateLambda: ViewStateLambda) :
        this(state, { globalState -> viewStateLambda(globalState) as GarmeDorViewState })
}
