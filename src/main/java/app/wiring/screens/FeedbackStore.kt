/*
 * Binds the global state flow and a GlobalState-to-FeedbackViewState function into a
 * MappedStateViewModel for the feedback screen.
 */
package app.wiring.screens

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

public class FeedbackStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: Function1<GlobalState, FeedbackViewState>,
) : MappedStateViewModel<GlobalState, FeedbackViewState>(stateFlow, mapper)
