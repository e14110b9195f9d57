package app.onboarding.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * View model that exposes the global state stream turned into BmiViewState by mapper.
 */
public class OnboardingStateStore(
    stateFlow: b2_2<GlobalState>,
    mapper: Function1<GlobalState, BmiViewState>
) : MappedStateViewModel<GlobalState, BmiViewState>(stateFlow, mapper)
