/*
 * Singleton food_diary analytics event for macros settings, fixed to the food_diary_info
 * screen_name and untagged.
 */
package food.diary.events

import analytics.AnalyticsEvent

object MacrosSettingsTapEvent : AnalyticsEvent(
    category = "food_diary",
    name = "macros_settings_tap",
    params = mapOf("screen_name" to "food_diary_info")
) {
    override fun tags(): List<String> = emptyList()
}
