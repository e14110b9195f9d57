/*
 * Builds a food_diary chat_select_tap event for the diary home screen, forwarding screenType as
 * the screen_type parameter.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class ChatSelectTapEvent(val screenType: String) : AnalyticsEvent(
    category = "food_diary",
    name = "chat_select_tap",
    params = mapOf(
        "screen_name" to "food_diary_home_screen",
        "screen_type" to screenType,
    )
) {
    override fun tags(): List<String> = emptyList()
}
