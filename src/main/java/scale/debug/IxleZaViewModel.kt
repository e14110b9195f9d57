package scale.debug

import qg2.b2_2
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * Adds no behaviour. The view state comes from mapper applied to GlobalState.
 */
class IxleZaViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> IxleZaViewState
) : MappedStateViewModel<GlobalState, IxleZaViewState>(stateFlow, mapper)
