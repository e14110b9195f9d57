/*
 * Food diary analytics event whose screen_name and screen_type come from the constructor, so
 * instances with equal values compare equal.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class CalorieSettingsTapEvent(
    val screenName: String,
    val screenType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "calorie_settings_tap",
    params = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    )
) {
    override fun tags(): List<String> = emptyList()
}
