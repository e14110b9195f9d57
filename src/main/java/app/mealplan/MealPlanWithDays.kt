/*
 * Pairs a meal plan's id and name with its days.
 */
package app.mealplan

data class MealPlanWithDays(
    val id: String,
    val name: String,
    val days: ArrayList<MealPlanDay>
)
