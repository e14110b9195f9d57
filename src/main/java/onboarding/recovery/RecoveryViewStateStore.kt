/*
 * Exposes recovery view state by passing the global state flow and a
 * GlobalState-to-RecoveryViewState mapper to MappedStateViewModel, with no logic of its own.
 */
package onboarding.recovery

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class RecoveryViewStateStore(
    globalStateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> RecoveryViewState,
) : MappedStateViewModel<GlobalState, RecoveryViewState>(
    state = globalStateFlow, mapper = mapper,
)
