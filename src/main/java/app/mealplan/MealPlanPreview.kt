/*
 * Summarizes a meal plan for preview lists, along with its diet and that diet's categories given
 * by id and key.
 */
package app.mealplan

data class MealPlanPreview(
    val id: String,
    val daysCount: Int,
    val title: String,
    val description: String?,
    val imageURL: String,
    val calories: Int,
    val diet: DietPreview
) {
    data class DietPreview(
        val id: String,
        val name: String,
        val categories: ArrayList<DietCategoryPreview>
    )

    data class DietCategoryPreview(
        val id: String,
        val key: String
    )
}
