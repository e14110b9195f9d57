/*
 * Binds MappedStateViewModel to GlobalState input and BelneTiaModalViewState output, passing the
 * state flow and map function through unchanged.
 */
package belnetia

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class BelneTiaViewStateStore(
    state: StateFlow<GlobalState>,
    map: (GlobalState) -> BelneTiaModalViewState,
) : MappedStateViewModel<GlobalState, BelneTiaModalViewState>(state, map)
