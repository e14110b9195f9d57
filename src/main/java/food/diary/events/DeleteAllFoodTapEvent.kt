package food.diary.events

import analytics.AnalyticsEvent

/**
 * * Logged when user taps 'delete all food' button
 */
internal object DeleteAllFoodTapEvent : AnalyticsEvent(
    eventName = "delete_all_food_tap",
    group = "food_diary",
    params = mapOf("screen_name" to "nutrition_meal_summary")
) {
    /**
     * Carries no tags; screen_name is fixed, so every tap logs identical params.
     */
    override fun tags(): List<String> = emptyList()
}
