/*
 * A MappedStateViewModel that turns the global state flow into thanks-screen view state through
 * the mapper it is given.
 */
package app.feedback.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ThanksViewStateStore(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ThanksForFeedbackViewState
) : MappedStateViewModel<GlobalState, ThanksForFeedbackViewState>(state, mapper)
