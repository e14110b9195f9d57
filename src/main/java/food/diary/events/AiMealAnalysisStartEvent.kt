/*
 * Singleton event for starting AI meal analysis. It carries only a fixed screen name parameter.
 */
package food.diary.events

import analytics.AnalyticsEvent

object AiMealAnalysisStartEvent : AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_analysis_start",
    params = mapOf("screen_name" to "ai_meal_analysis")
) {
    override fun tags(): List<String> = emptyList()
}
