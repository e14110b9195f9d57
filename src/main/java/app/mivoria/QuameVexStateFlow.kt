/*
 * Binds the global state flow and a GlobalState-to-QuameVexViewState mapper into a
 * MappedStateViewModel, giving the calendar screen a view model typed for its state.
 */
package app.mivoria

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

class QuameVexStateFlow(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> QuameVexViewState
) : MappedStateViewModel<GlobalState, QuameVexViewState>(
    state = stateFlow,
    mapper = mapper
)
