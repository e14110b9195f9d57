/*
 * Holds the preferred-activity view state, derived from the global state flow through the supplied
 * mapping function.
 */
package preferredactivity

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class PreferredActivityStore(
    stateProvider: StateFlow<GlobalState>,
    mapper: (GlobalState) -> PreferredActivityViewState
) : MappedStateViewModel<GlobalState, PreferredActivityViewState>(stateProvider, mapper)
