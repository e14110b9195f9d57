/*
 * Records which screen a dish was opened from, and each case carries its dishId. Only
 * FromCurrentMealPlan also holds the day's info and the current day id.
 */
package app.mealplan3

sealed class MealPlanDishSource(
    dishId: String,
) {
    abstract val dishId: String

    data class FromCurrentMealPlan(
        override val dishId: String,
        val dayInfo: MealPlanDayInfo,
        val currentDayId: String
    ) : MealPlanDishSource(dishId)

    data class FromFavorites(
        override val dishId: String,
    ) : MealPlanDishSource(dishId)

    data class FromCurrentMealPlanDetails(
        override val dishId: String,
    ) : MealPlanDishSource(dishId)

    data class FromSuggestedMealPlan(
        override val dishId: String,
    ) : MealPlanDishSource(dishId)
}
