/*
 * Singleton food_diary analytics event with a fixed calorie_settings screen_name and an empty tag
 * list.
 */
package food.diary.events

import analytics.AnalyticsEvent

object CalorieSettingsUnitTapEvent : AnalyticsEvent(
    category = "food_diary",
    name = "calorie_settings_unit_tap",
    params = mapOf("screen_name" to "calorie_settings")
) {
    override fun tags(): List<String> = emptyList()
}
