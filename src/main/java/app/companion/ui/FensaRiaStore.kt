package app.companion.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the global chat state, passed through mapper, as a FensaRiaViewState for the screen.
 */
class FensaRiaStore(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> FensaRiaViewState,
) : MappedStateViewModel<GlobalState, FensaRiaViewState>(
    state,
    mapper,
)
