package foodscore.info

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Links the global state flow to FoodScoreInfoViewState by passing both the flow and the mapper
 * function to MappedStateViewModel.
 */
class FoodScoreInfoViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> FoodScoreInfoViewState
) : MappedStateViewModel<GlobalState, FoodScoreInfoViewState>(stateFlow, mapper)
