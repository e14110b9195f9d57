/*
 * A single shared food_diary analytics event whose only parameter is a fixed calorie_settings
 * screen_name, with no tags.
 */
package food.diary.events

import analytics.AnalyticsEvent

object CalorieSettingsGoalTapEvent : AnalyticsEvent(
    category = "food_diary",
    name = "calorie_settings_goal_tap",
    params = mapOf("screen_name" to "calorie_settings")
) {
    override fun tags(): List<String> = emptyList()
}
