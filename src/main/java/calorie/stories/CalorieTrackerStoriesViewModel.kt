package calorie.stories

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * The mapper may return null, and the screen treats null as having no content to show.
 */
class CalorieTrackerStoriesViewModel(
  stateFlow: b2_2<GlobalState>,
  mapToViewState: (GlobalState) -> UiState?
) : MappedStateViewModel<GlobalState, UiState>(
  stateFlow = stateFlow,
  mapToViewState = mapToViewState
)
