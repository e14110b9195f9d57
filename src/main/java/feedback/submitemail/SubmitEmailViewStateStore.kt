/*
 * Exposes the global state to the submit-email screen as a SubmitResponseEmailViewState by handing
 * the state flow and a mapping function to MappedStateViewModel.
 */
package feedback.submitemail

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class SubmitEmailViewStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> SubmitResponseEmailViewState,
) : MappedStateViewModel<GlobalState, SubmitResponseEmailViewState>(
    state = stateFlow,
    mapper = mapper,
)
