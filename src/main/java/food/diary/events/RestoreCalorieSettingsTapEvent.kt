package food.diary.events

import analytics.AnalyticsEvent

/**
 * Shares screen_name calorie_settings with its confirm event, which adds only result.
 */
object RestoreCalorieSettingsTapEvent : AnalyticsEvent(
    category = "food_diary",
    eventName = "restore_calorie_settings_tap",
    pairs = mapOf("screen_name" to "calorie_settings")
) {
    override fun destinations(): List<String> = emptyList()
}
