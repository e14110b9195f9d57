package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Sent by the AI summary's handler (BraleRoActionHandler) with the caller's values as text.
 */
data class DishesAddedToMealEvent(
    val mealTime: String,
    val dishesCount: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "dishes_added_to_meal",
    params = mapOf(
        "meal_time" to mealTime,
        "dishes_count" to dishesCount
    )
) {
    override fun tags(): List<String> = emptyList()
}
