package valberel

import globalstore.GlobalHealthConnectState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * Pairs the global state source with mapper to produce ValbeRelViewState.
 */
class HealthConnectStore(
    state: b2_2<GlobalHealthConnectState>,
    mapper: (GlobalHealthConnectState) -> ValbeRelViewState,
) : MappedStateViewModel<GlobalHealthConnectState, ValbeRelViewState>(state, mapper)
