/*
 * Hands the global state flow and a mapper to MappedStateViewModel to produce the BMI screen's
 * view state.
 */
package app.onboarding.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

public class OnboardingStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: Function1<GlobalState, BmiViewState>
) : MappedStateViewModel<GlobalState, BmiViewState>(stateFlow, mapper)
