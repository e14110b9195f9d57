package consents

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/** The consents view state over the global state, as ConsentsStoreFactory builds it. */
internal class ConsentsStore(
    state: StateFlow<GlobalState>,
    reducer: (GlobalState) -> ConsentsViewState,
) : MappedStateViewModel<GlobalState, ConsentsViewState>(state, reducer)
