/*
 * Builds the food_diary analytics event for the AI meal generation failure view. All three caller
 * strings are copied unchanged into its params map.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * As a data class, two events built from equal strings compare equal and share a hash code.
 */
data class AiMealGeneratingFailViewEvent(
    val screenName: String,
    val errorCode: String,
    val errorType: String,
): AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_generating_fail_view",
    params = mapOf(
        "screen_name" to screenName,
        "error_code" to errorCode,
        "error_type" to errorType,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
