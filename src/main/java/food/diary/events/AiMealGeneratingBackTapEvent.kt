package food.diary.events

import priviza.analytics.base.AnalyticsEvent

/**
 * Uses the key button_type, not button as the leave-popup events do.
 */
data class AiMealGeneratingBackTapEvent(
    val screenName: String,
    val buttonType: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "ai_meal_generating_back_tap",
    properties = mapOf(
        "screen_name" to screenName,
        "button_type" to buttonType
    ),
) {
    override fun services(): List<String> = emptyList()
}
