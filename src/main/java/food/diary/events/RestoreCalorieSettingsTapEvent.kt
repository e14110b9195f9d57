/*
 * Singleton food_diary analytics event for a restore tap, with a fixed calorie_settings
 * screen_name and no tags.
 */
package food.diary.events

import analytics.AnalyticsEvent

object RestoreCalorieSettingsTapEvent : AnalyticsEvent(
    category = "food_diary",
    name = "restore_calorie_settings_tap",
    params = mapOf("screen_name" to "calorie_settings")
) {
    override fun tags(): List<String> = emptyList()
}
