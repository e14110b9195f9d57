package app.compose.consent

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Each GlobalState is mapped into the intercom consent screen's view state through mapper.
 */
class IntercomConsentViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> IntercomConsentViewState,
) : MappedStateViewModel<GlobalState, IntercomConsentViewState>(stateFlow, mapper)
