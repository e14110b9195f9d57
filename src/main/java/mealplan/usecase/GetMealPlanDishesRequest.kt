/*
 * Holds the dish ids that go together into one saveGoals call.
 */
package mealplan.usecase

data class GetMealPlanDishesRequest(
    val ids: List<String>
)
