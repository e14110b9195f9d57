/*
 * View model that maps the shared global state flow to this screen's view state through the given
 * mapper.
 */
package app.helpemail

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class HelpEmailStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> HelpEmailViewState
) : MappedStateViewModel<GlobalState, HelpEmailViewState>(stateFlow, mapper)
