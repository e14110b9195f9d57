/*
 * Exposes the global state flow, mapped through the given function into the favourites screen's
 * view state, via MappedStateViewModel.
 */
package app.mealplan.favorites

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class FavoritesStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> MealPlanFavoritesViewState
) : MappedStateViewModel<GlobalState, MealPlanFavoritesViewState>(stateFlow, mapper)
