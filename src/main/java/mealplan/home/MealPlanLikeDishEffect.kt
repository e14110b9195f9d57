/*
 * Forwards a like tap on a dish to the dish's like action, passing the dish name and a liked-dish
 * source that is derived from where the dish details were opened.
 */
package mealplan.home

import app.mealplan2.DishProps
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import com.jalvivo.obvibex.reduxcore.mealplans.LikedDishSource

internal class MealPlanLikeDishEffect(
    private val dishDetailsState: DishProps,
    private val source: DishDetailsSource,
    private val dishName: String
) {
    suspend operator fun invoke() {
        dishDetailsState.likeClicked.action(source.toSource(), dishName)
    }

    /**
     * The current plan, the suggested plan and the current plan details all map to
     * CURRENT_MEAL_PLAN, and only FAVORITES maps to FAVOURITES.
     */
    private fun DishDetailsSource.toSource() = when (this) {
        DishDetailsSource.CURRENT_MEAL_PLAN -> LikedDishSource.CURRENT_MEAL_PLAN
        DishDetailsSource.SUGGESTED_MEAL_PLAN -> LikedDishSource.CURRENT_MEAL_PLAN
        DishDetailsSource.CURRENT_MEAL_PLAN_DETAILS -> LikedDishSource.CURRENT_MEAL_PLAN
        DishDetailsSource.FAVORITES -> LikedDishSource.FAVOURITES
    }
}
