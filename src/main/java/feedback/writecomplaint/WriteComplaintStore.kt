package feedback.writecomplaint

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * This passes stateFlow and mapper unchanged to MappedStateViewModel.
 */
internal class WriteComplaintStore(
  stateFlow: b2_2<GlobalState>,
  mapper: (GlobalState) -> WriteComplaintViewState,
) : MappedStateViewModel<GlobalState, WriteComplaintViewState>(stateFlow, mapper)
