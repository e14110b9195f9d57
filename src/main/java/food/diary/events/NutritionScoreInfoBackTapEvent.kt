/*
 * Declares the nutrition score info back tap as a singleton event with no fields, so every use
 * sends identical params.
 */
package food.diary.events

import analytics.AnalyticsEvent

object NutritionScoreInfoBackTapEvent : AnalyticsEvent(
    category = "food_diary",
    name = "nutrition_score_info_back_tap",
    params = mapOf(
        "screen_name" to "nutrition_score_info"
    )
) {
    override fun tags(): List<String> = emptyList()
}
