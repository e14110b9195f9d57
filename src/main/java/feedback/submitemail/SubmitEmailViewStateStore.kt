package feedback.submitemail

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * View model whose state is each GlobalState passed through mapper.
 */
class SubmitEmailViewStateStore(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> SubmitResponseEmailViewState,
) : MappedStateViewModel<GlobalState, SubmitResponseEmailViewState>(
    stateFlow = stateFlow,
    mapper = mapper,
)
