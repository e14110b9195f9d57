package app.feedback.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes the global state flow and mapper to MappedStateViewModel unchanged.
 */
class ThanksViewStateStore(
    state: SharedFlow<GlobalState>,
    mapper: (GlobalState) -> ThanksForFeedbackViewState
) : MappedStateViewModel<GlobalState, ThanksForFeedbackViewState>(state, mapper)
