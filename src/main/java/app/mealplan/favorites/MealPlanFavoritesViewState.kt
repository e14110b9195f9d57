/*
 * The favourites screen's view state: the dishes to list and the suspend back action.
 */
package app.mealplan.favorites

import app.mealplan2.DishProps
import actions.ActionFlow

data class MealPlanFavoritesViewState(
    val favorites: List<DishProps>,
    val backClicked: ActionFlow<suspend () -> Unit>
)
