/*
 * Exposes the band debug view state by giving MappedStateViewModel the global state flow and a
 * mapper from global state to that view state.
 */
package band.debug

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import band.debug.BandDebugScreenHolder as BandDebugViewState
import kotlinx.coroutines.flow.StateFlow

internal class BandDebugStore(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> BandDebugViewState
) : MappedStateViewModel<GlobalState, BandDebugViewState>(state, mapper)
