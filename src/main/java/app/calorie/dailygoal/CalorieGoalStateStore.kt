package app.calorie.dailygoal

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The unit screen's view model: the global state flow mapped into the unit view state.
 */
class CalorieGoalStateStore(
    globalStateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CalorieUnitViewState,
) : MappedStateViewModel<GlobalState, CalorieUnitViewState>(globalStateFlow, mapper)
