/*
 * Turns the GlobalState flow into the onboarding debug panel view state by passing both
 * constructor arguments unchanged to MappedStateViewModel.
 */
package onboarding.debugpanel

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class DebugPanelViewModel(
    stateFlowFactory: StateFlow<GlobalState>,
    mapperFactory: (GlobalState) -> OnboardingDebugPanelViewState,
) : MappedStateViewModel<GlobalState, OnboardingDebugPanelViewState>(
    stateFlowFactory,
    mapperFactory,
)
