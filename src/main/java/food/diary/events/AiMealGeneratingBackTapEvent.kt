/*
 * Records a back tap during AI meal generation, passing the caller's screen name and button type
 * straight through as event params.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class AiMealGeneratingBackTapEvent(
    val screenName: String,
    val buttonType: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_generating_back_tap",
    params = mapOf(
        "screen_name" to screenName,
        "button_type" to buttonType
    ),
) {
    override fun tags(): List<String> = emptyList()
}
