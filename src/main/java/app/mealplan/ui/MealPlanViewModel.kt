/*
 * Passes the global state flow and a mapping function to MappedStateViewModel so the screen gets
 * RecommendedMealPlansViewState.
 */
package app.mealplan.ui

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class MealPlanViewModel(
    stateFlow: @JvmSuppressWildcards StateFlow<GlobalState>,
    mapper: @JvmSuppressWildcards (GlobalState) -> RecommendedMealPlansViewState,
) : MappedStateViewModel<GlobalState, RecommendedMealPlansViewState>(stateFlow, mapper)
