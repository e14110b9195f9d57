/*
 * Hands the global state flow and a mapper to MappedStateViewModel to expose
 * CalorieTrackerInfoViewState.
 */
package app.calorie.info

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class CalorieTrackerInfoSelector(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CalorieTrackerInfoViewState
) : MappedStateViewModel<GlobalState, CalorieTrackerInfoViewState>(stateFlow, mapper)
