/*
 * A view model that holds the settings view state, derived from the global state flow by the given
 * mapper.
 */
package app.compose.settings

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState
import kotlinx.coroutines.flow.StateFlow

class SettingsViewStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> SettingsViewState
) : MappedStateViewModel<GlobalState, SettingsViewState>(
    state = stateFlow,
    mapper = mapper
)
