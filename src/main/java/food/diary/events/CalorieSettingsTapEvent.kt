package food.diary.events

import analytics.AnalyticsEvent

/**
 * Unlike the other calorie settings events, screen_name comes from the caller here.
 */
data class CalorieSettingsTapEvent(
    val screenName: String,
    val screenType: String
) : AnalyticsEvent(
    category = "food_diary",
    eventName = "calorie_settings_tap",
    pairs = mapOf(
        "screen_name" to screenName,
        "screen_type" to screenType
    )
) {
    override fun destinations(): List<String> = emptyList()
}
