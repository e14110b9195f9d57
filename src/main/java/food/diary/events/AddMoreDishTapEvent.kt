package food.diary.events

import analytics.AnalyticsEvent

/**
 * - Logged when user taps 'add more dish' button
 */
internal data class AddMoreDishTapEvent(val screenName: String, val mealTime: String) : AnalyticsEvent(
    name = "add_more_dish_tap",
    category = "food_diary",
    params = mapOf("screen_name" to screenName, "meal_time" to mealTime)
) {
    /**
     * No tags; unlike the fixed-screen events, screen_name comes from the caller.
     */
    override fun tags(): List<String> = emptyList()
}
