/*
 * Records a flashlight toggle tap on the ai_take_meal_photo screen, with only the result supplied
 * by the caller.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class TurnFlashlightTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "turn_flashlight_tap",
    params = mapOf(
        "screen_name" to "ai_take_meal_photo",
        "result" to result
    ),
) {
    override fun tags(): List<String> = emptyList()
}
