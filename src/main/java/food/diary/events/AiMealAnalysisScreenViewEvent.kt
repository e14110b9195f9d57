/*
 * Singleton event for viewing the AI meal analysis screen. It takes no arguments, so its
 * parameters never change.
 */
package food.diary.events

import analytics.AnalyticsEvent

object AiMealAnalysisScreenViewEvent : AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_analysis_screen_view",
    params = mapOf("screen_name" to "ai_meal_analysis")
) {
    override fun tags(): List<String> = emptyList()
}
