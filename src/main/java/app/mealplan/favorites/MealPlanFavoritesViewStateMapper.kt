package app.mealplan.favorites

import app.redux.ActionDispatcher
import mealplan.home.HomeMealPlanItemMapper

/**
 * Holds the dispatcher for back clicks and the mapper for liked dishes.
 */
class MealPlanFavoritesViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemMapper: HomeMealPlanItemMapper
)
