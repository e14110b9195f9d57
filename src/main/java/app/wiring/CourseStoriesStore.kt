/*
 * Passes the global state flow and a mapping function to MappedStateViewModel, whose stateFlow the
 * screen collects as UiState values or null.
 */
package app.wiring

import app.chat.factory.GlobalState
import calorie.stories.UiState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class CourseStoriesStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> UiState?
) : MappedStateViewModel<GlobalState, UiState?>(stateFlow, mapper)
