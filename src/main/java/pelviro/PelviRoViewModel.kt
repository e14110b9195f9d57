/*
 * Connects the global state flow to a ParamsUiState mapping through MappedStateViewModel and adds
 * no behaviour of its own.
 */
package pelviro

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import kotlinx.coroutines.flow.StateFlow

class PelviRoViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> ParamsUiState,
) : MappedStateViewModel<GlobalState, ParamsUiState>(stateFlow, mapToViewState)
