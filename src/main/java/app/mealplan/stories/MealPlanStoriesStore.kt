/*
 * View model for the meal plan stories screen. It hands the global state flow and the mapping
 * function to MappedStateViewModel, typed to a view state that is null when no meal plan story
 * shows.
 */
package app.mealplan.stories

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class MealPlanStoriesStore(
    globalState: StateFlow<GlobalState>,
    mapToViewState: (state: GlobalState) -> MealPlanStoriesViewState?,
) : MappedStateViewModel<GlobalState, MealPlanStoriesViewState?>(
    state = globalState,
    mapper = mapToViewState,
)
