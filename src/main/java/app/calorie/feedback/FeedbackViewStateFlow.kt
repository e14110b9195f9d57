/*
 * Exposes the screen's view state as a MappedStateViewModel that derives it from the global state
 * flow through the supplied mapper.
 */
package app.calorie.feedback

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class FeedbackViewStateFlow(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CalorieTrackerAiFeedbackViewState,
) : MappedStateViewModel<GlobalState, CalorieTrackerAiFeedbackViewState>(stateFlow, mapper = mapper)
