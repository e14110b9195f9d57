/*
 * Records a calorie unit save in food_diary analytics: screen_name is fixed, and the caller's unit
 * string is passed through unchanged.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class CalorieSettingsUnitSaveTapEvent(
    val unit: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "calorie_settings_unit_save_tap",
    params = mapOf(
        "screen_name" to "calorie_settings_unit",
        "unit" to unit
    )
) {
    override fun tags(): List<String> = emptyList()
}
