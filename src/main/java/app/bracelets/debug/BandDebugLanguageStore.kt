package app.bracelets.debug

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import band.debug.BandLanguageViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * The band debug language screen's store (written from its callers alone): the global state
 * mapped to the connected band's language view state.
 */
internal class BandDebugLanguageStore(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> BandLanguageViewState,
) : MappedStateViewModel<GlobalState, BandLanguageViewState>(state, mapper)
