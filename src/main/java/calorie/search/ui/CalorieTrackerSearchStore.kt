/*
 * Builds the calorie search screen's view model by handing a GlobalState flow and a
 * GlobalState-to-CalorieTrackerSearchViewState mapper to the generic MappedStateViewModel base
 * class.
 */
package calorie.search.ui

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class CalorieTrackerSearchStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CalorieTrackerSearchViewState,
) : MappedStateViewModel<GlobalState, CalorieTrackerSearchViewState>(stateFlow, mapper)
