/*
 * Adapts a global state flow plus a mapper, such as HomeMealPlanStateMapper, into a
 * MappedStateViewModel that emits MealPlanViewState.
 */
package mealplan.home

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class HomeMealPlanStateMapperAdapter(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> MealPlanViewState
) : MappedStateViewModel<GlobalState, MealPlanViewState>(stateFlow, mapper)
