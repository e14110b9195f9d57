/*
 * Exposes the global state as the dialog's view state by handing the state flow and the mapper to
 * MappedStateViewModel.
 */
package complaint

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class DeleteConfirmationStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ComplaintDeleteConfirmationViewState,
) : MappedStateViewModel<GlobalState, ComplaintDeleteConfirmationViewState>(stateFlow, mapper)
