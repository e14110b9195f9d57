/*
 * Hands the global state flow and the mapping function to MappedStateViewModel for the stories
 * screen.
 */
package calorie.stories

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class CalorieTrackerStoriesViewModel(
  stateFlow: StateFlow<GlobalState>,
  mapToViewState: (GlobalState) -> UiState?
) : MappedStateViewModel<GlobalState, UiState?>(
  state = stateFlow,
  mapper = mapToViewState
)
