/*
 * Passes the global state flow, and a function that maps it to the weight-input screen state, to
 * MappedStateViewModel, whose stateFlow the screen collects.
 */
package app.onboarding.weight

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState as InputWeightViewState
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

class CurrentWeightViewModel(
        stateFlow: StateFlow<GlobalState>,
        mapToViewState: (GlobalState) -> InputWeightViewState
) : MappedStateViewModel<GlobalState, InputWeightViewState>(stateFlow, mapToViewState)
