/*
 * User events from dish details, also PlanAction subtypes; DishClicked carries both the current
 * day id and the dish's day id, either nullable.
 */
package app.mealplan3

import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource

sealed class DishDetailsEvent : PlanAction() {

    data class DishClicked(
            val dishId: String,
            val currentDayId: String?,
            val dayId: String?,
            val source: DishDetailsSource
    ) : DishDetailsEvent()

    data object BackClicked : DishDetailsEvent()

    data object MealPlanInfoClicked : DishDetailsEvent()
}
