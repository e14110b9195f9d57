/*
 * Derives IxleZaViewState from the GlobalState flow by handing the flow and mapper to
 * MappedStateViewModel.
 */
package scale.debug

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class IxleZaViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> IxleZaViewState
) : MappedStateViewModel<GlobalState, IxleZaViewState>(stateFlow, mapper)
