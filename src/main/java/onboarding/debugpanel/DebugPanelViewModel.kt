package onboarding.debugpanel

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Maps each GlobalState from the flow into the panel view state with mapperFactory. The class adds
 * no other logic.
 */
class DebugPanelViewModel(
    stateFlowFactory: b2_2<GlobalState>,
    mapperFactory: (GlobalState) -> OnboardingDebugPanelViewState,
) : MappedStateViewModel<GlobalState, OnboardingDebugPanelViewState>(
    stateFlowFactory,
    mapperFactory,
)
