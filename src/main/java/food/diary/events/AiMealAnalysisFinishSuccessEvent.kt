/*
 * Records a successful finish of AI meal analysis. The screen name is fixed, and the caller
 * supplies the analysis type.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class AiMealAnalysisFinishSuccessEvent(
    val analysisType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_analysis_finish_success",
    params = mapOf(
        "screen_name" to "ai_meal_analysis",
        "analysis_type" to analysisType
    )
) {
    override fun tags(): List<String> = emptyList()
}
