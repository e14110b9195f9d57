/*
 * Exposes GlobalState as WriteComplaintViewState by passing the state flow and mapper to
 * MappedStateViewModel, with nothing added.
 */
package feedback.writecomplaint

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WriteComplaintStore(
  stateFlow: StateFlow<GlobalState>,
  mapper: (GlobalState) -> WriteComplaintViewState,
) : MappedStateViewModel<GlobalState, WriteComplaintViewState>(stateFlow, mapper)
