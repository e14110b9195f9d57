/*
 * Describes a meal plan: title, image, calories, optional description and warnings, and days.
 */
package app.mealplan

data class MealPlanDetails(
    val id: String,
    val title: String,
    val description: String?,
    val imageURL: String,
    val calories: Int,
    val warnings: String?,
    val days: ArrayList<MealPlanDay>
)
