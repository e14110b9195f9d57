/*
 * Exposes the global state flow, mapped through the given mapper, as bad-habits screen state.
 */
package app.onboarding.badhabits

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class BadHabitsViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> BadHabitsState
) : MappedStateViewModel<GlobalState, BadHabitsState>(stateFlow, mapper)
