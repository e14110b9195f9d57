/*
 * Exposes policy view state as a view model that maps each global state through the supplied
 * mapper.
 */
package policies

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class PoliciesStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> PoliciesViewState,
) : MappedStateViewModel<GlobalState, PoliciesViewState>(stateFlow, mapper)
