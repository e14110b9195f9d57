/*
 * A view model that exposes the global state flow mapped into the shared parameter-screen UI state
 * by the supplied function.
 */
package app.onboarding.targetweight

import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class TargetWeightLowBmiViewModel(stateFlow: StateFlow<GlobalState>, mapper: (GlobalState) -> ParamsUiState) :
    MappedStateViewModel<GlobalState, ParamsUiState>(
        state = stateFlow,
        mapper = mapper
    )
