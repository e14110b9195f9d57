/*
 * Exposes a global state flow to the UI as target-weight screen state, passing each GlobalState
 * through the given function by way of MappedStateViewModel.
 */
package profile.targetweight.viewstate

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState as InputWeightViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * The internal constructor keeps creation inside this module, where the store factory supplies the
 * state flow and the mapping function.
 */
class TargetWeightViewStateStore internal constructor(
    state: StateFlow<GlobalState>,
    function: (GlobalState) -> InputWeightViewState,
) : MappedStateViewModel<GlobalState, InputWeightViewState>(state, function)
