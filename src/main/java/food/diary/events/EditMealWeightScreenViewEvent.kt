/*
 * Builds a food_diary edit_meal_weight_screen_view event; both screen_name and log_type come from
 * the caller rather than being fixed.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class EditMealWeightScreenViewEvent(
    val screenName: String,
    val logType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "edit_meal_weight_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "log_type" to logType
    )
) {
    override fun tags(): List<String> = emptyList()
}
