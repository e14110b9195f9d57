package valberel

import app.chat.factory.GlobalState as GlobalHealthConnectState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

/**
 * Pairs the global state source with mapper to produce ValbeRelViewState.
 */
class HealthConnectStore(
    state: StateFlow<GlobalHealthConnectState>,
    mapper: (GlobalHealthConnectState) -> ValbeRelViewState,
) : MappedStateViewModel<GlobalHealthConnectState, ValbeRelViewState>(state, mapper)
