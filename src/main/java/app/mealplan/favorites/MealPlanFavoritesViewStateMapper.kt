package app.mealplan.favorites

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.mealplan3.MealPlanState2
import app.redux.ActionDispatcher
import mealplan.home.HomeMealPlanItemMapper

/**
 * Holds the dispatcher for back clicks and the mapper for liked dishes.
 */
class MealPlanFavoritesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemMapper: HomeMealPlanItemMapper
) {
    /**
     * The favourites screen's view state: the liked dishes mapped against the loaded plan's logged
     * entries (empty until the plan is loaded), and the back action, which dispatches
     * DishDetailsEvent.BackClicked. The mapping MappingFunctionReference's first branch names.
     */
    fun mapToViewState(state: GlobalState): MealPlanFavoritesViewState {
        val mealPlan = state.mealPlanState
        val loadedState = mealPlan.currentMealPlanState as? MealPlanState2.Loaded
        return MealPlanFavoritesViewState(
            favorites = loadedState?.let { itemMapper.mapLikedDishes(mealPlan.likedDishesState, it.loggedMealPlanEntries) }
                ?: emptyList(),
            backClicked = ActionFlow(null, MapToViewStateCollector(this)),
        )
    }
}
