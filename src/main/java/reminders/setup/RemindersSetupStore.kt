/*
 * A view model that exposes the global state flow mapped through the given function into this
 * screen's view state.
 */
package reminders.setup

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class RemindersSetupStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ViewState
) : MappedStateViewModel<GlobalState, ViewState>(stateFlow, mapper)
