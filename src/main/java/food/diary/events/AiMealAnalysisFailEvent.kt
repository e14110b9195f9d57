/*
 * Describes the food-diary event sent when AI meal analysis fails, with the caller's screen name,
 * error code and error type as strings.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class AiMealAnalysisFailEvent(
    val screenName: String,
    val errorCode: String,
    val errorType: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_analysis_fail",
    params = mapOf(
        "screen_name" to screenName,
        "error_code" to errorCode,
        "error_type" to errorType,
    )
) {
    override fun tags(): List<String> = emptyList()
}
