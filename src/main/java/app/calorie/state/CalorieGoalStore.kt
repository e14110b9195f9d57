/*
 * Store that exposes CalorieGoalState, derived from the global state by the given mapper, to the
 * screen.
 */
package app.calorie.state

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class CalorieGoalStore(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CalorieGoalState
) : MappedStateViewModel<GlobalState, CalorieGoalState>(state, mapper)
