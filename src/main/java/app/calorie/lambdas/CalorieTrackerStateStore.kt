/*
 * Provides the calorie tracker view state as a view model by passing the global state flow and a
 * mapping function, such as CalorieTrackerStateMapper, to MappedStateViewModel.
 */
package app.calorie.lambdas

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import kotlinx.coroutines.flow.StateFlow

class CalorieTrackerStateStore(
    globalStateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> CalorieTrackerViewState,
) : MappedStateViewModel<GlobalState, CalorieTrackerViewState>(
    globalStateFlow,
    mapToViewState,
)
