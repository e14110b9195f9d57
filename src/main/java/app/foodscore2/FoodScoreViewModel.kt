/*
 * Passes the shared GlobalState flow and a GlobalState-to-FoodScoreState2 function to
 * MappedStateViewModel as its state and mapper.
 */
package app.foodscore2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class FoodScoreViewModel(
    stateFlow: StateFlow<GlobalState>,
    function: (GlobalState) -> FoodScoreState2,
) : MappedStateViewModel<GlobalState, FoodScoreState2>(
    state = stateFlow,
    mapper = function
)
