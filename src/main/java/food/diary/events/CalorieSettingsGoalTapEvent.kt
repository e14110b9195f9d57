package food.diary.events

import analytics.AnalyticsEvent

/**
 * Takes no arguments, so one shared instance with fixed pairs suffices.
 */
object CalorieSettingsGoalTapEvent : AnalyticsEvent(
    category = "food_diary",
    eventName = "calorie_settings_goal_tap",
    pairs = mapOf("screen_name" to "calorie_settings")
) {
    override fun destinations(): List<String> = emptyList()
}
