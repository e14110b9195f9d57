package food.diary.events

import analytics.AnalyticsEvent

/**
 * * Logged when user taps 'delete all food' button
 */
internal object DeleteAllFoodTapEvent : AnalyticsEvent(
    name = "delete_all_food_tap",
    category = "food_diary",
    params = mapOf("screen_name" to "nutrition_meal_summary")
) {
    /**
     * Carries no tags; screen_name is fixed, so every tap logs identical params.
     */
    override fun tags(): List<String> = emptyList()
}
