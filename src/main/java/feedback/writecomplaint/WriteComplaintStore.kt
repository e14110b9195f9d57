package feedback.writecomplaint

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * This passes stateFlow and mapper unchanged to MappedStateViewModel.
 */
internal class WriteComplaintStore(
  stateFlow: SharedFlow<GlobalState>,
  mapper: (GlobalState) -> WriteComplaintViewState,
) : MappedStateViewModel<GlobalState, WriteComplaintViewState>(stateFlow, mapper)
