/*
 * Food diary analytics event for an AI meal scan tap, where screen, meal time and cart_empty all
 * come from the caller as strings.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class ScanMealWithAiTapEvent(
    val screenName: String,
    val mealTime: String,
    val cartEmpty: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "scan_meal_with_ai_tap",
    params = mapOf(
        "screen_name" to screenName,
        "meal_time" to mealTime,
        "cart_empty" to cartEmpty
    )
) {
    override fun tags(): List<String> = emptyList()
}
