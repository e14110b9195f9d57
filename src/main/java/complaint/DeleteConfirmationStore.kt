package complaint

import qg2.b2_2
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * Exposes the global state through the given mapper as this dialog's view state.
 */
class DeleteConfirmationStore(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> ComplaintDeleteConfirmationViewState,
) : MappedStateViewModel<GlobalState, ComplaintDeleteConfirmationViewState>(stateFlow, mapper)
