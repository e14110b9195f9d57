/*
 * Binds the global state flow and its mapping function to MappedStateViewModel, typed so the
 * screen receives MainGoalViewState.
 */
package app.onboarding.maingoal

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

class MainGoalStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> MainGoalViewState,
) : MappedStateViewModel<GlobalState, MainGoalViewState>(stateFlow, mapToViewState)
