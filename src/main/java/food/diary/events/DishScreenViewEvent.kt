/*
 * Builds the food_diary event sent when a dish screen is viewed. screen_name is fixed to
 * dish_view, and the log type and dish name are passed through.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class DishScreenViewEvent(
    val logType: String,
    val dishName: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "dish_screen_view",
    params = mapOf(
        "screen_name" to "dish_view",
        "log_type" to logType,
        "dish_name" to dishName,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
