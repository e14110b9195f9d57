/*
 * Food diary analytics event for the restore confirmation, sending the caller's result string with
 * a fixed calorie_settings screen_name.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class RestoreCalorieSettingsConfirmTapEvent(
    val result: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "restore_calorie_settings_confirm_tap",
    params = mapOf(
        "screen_name" to "calorie_settings",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
