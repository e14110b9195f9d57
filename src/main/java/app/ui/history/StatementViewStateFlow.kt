package app.ui.history

import app.cbt.ui.RelateState
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Has no members of its own: it only fixes MappedStateViewModel's type arguments to GlobalState
 * input and RelateState output.
 */
class StatementViewStateFlow(flow: StateFlow<GlobalState>, mapper: (GlobalState) -> RelateState) : MappedStateViewModel<GlobalState, RelateState>(flow, mapper)
