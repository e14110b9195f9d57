/*
 * Provides one shared food_diary analytics event, calories_info_tap, whose only parameter is the
 * calorie_settings screen name.
 */
package food.diary.events

import analytics.AnalyticsEvent

class CaloriesInfoTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Built once with fixed values, so every reference to instance yields this same object.
        val instance = CaloriesInfoTapEvent(
            category = "food_diary",
            name = "calories_info_tap",
            params = mapOf(
                Pair("screen_name", "calorie_settings")
            )
        )
    }
}
