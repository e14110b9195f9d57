package app.programinfo.intensity

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the global state as NorteTixIntensityViewState by passing every emission through
 * viewStateMapper.
 */
internal class NorteTixIntensityStore(
    store: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> NorteTixIntensityViewState,
) : MappedStateViewModel<GlobalState, NorteTixIntensityViewState>(
    state = store,
    mapper = viewStateMapper,
)
