/*
 * Wraps the global state flow and the challenges mapper in MappedStateViewModel, typed from
 * GlobalState to ChallengesViewState.
 */
package app.challenges.state

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ChallengesStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ChallengesViewState
) : MappedStateViewModel<GlobalState, ChallengesViewState>(stateFlow, mapper)
