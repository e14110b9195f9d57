/*
 * A store that exposes the global state flow mapped into the low BMI target weight view state. The
 * caller supplies all of the mapping logic.
 */
package app.onboarding.targetweight

import com.jalvivo.obvibex.onboarding.screens.weight.target.TargetWeightState as TargetWeightLowBmiViewState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class TargetWeightLowBmiStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> TargetWeightLowBmiViewState,
) :
    MappedStateViewModel<GlobalState, TargetWeightLowBmiViewState>(
        state = stateFlow,
        mapper = mapper
    )
