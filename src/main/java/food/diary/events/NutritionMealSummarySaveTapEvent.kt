/*
 * Builds the food_diary event for saving the nutrition meal summary. screen_name is fixed to
 * nutrition_meal_summary, and the dish counts before and after editing are passed through with the
 * meal and exit type.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * The dish counts are Strings, so a count such as 3 must be sent as "3" by the caller.
 */
data class NutritionMealSummarySaveTapEvent(
    val mealType: String,
    val exitType: String,
    val dishesStart: String,
    val dishesEnd: String,
    val dishesEdited: String,
    val dishesAdded: String,
    val dishesDeleted: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "nutrition_meal_summary_save_tap",
    params = mapOf(
        "screen_name" to "nutrition_meal_summary",
        "meal_type" to mealType,
        "exit_type" to exitType,
        "dishes_start" to dishesStart,
        "dishes_end" to dishesEnd,
        "dishes_edited" to dishesEdited,
        "dishes_added" to dishesAdded,
        "dishes_deleted" to dishesDeleted,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
