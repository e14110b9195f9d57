/*
 * A single plan day: its id and its ordered list of dishes.
 */
package app.mealplan

data class MealPlanDay(
    val id: String,
    val dishes: ArrayList<MealPlanDish>
)
