/*
 * Food diary analytics event that pairs a fixed macros_settings screen_name with the
 * caller-supplied macros string.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MacrosTapEvent(
    val macros: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "macros_tap",
    params = mapOf(
        "screen_name" to "macros_settings",
        "macros" to macros
    )
) {
    override fun tags(): List<String> = emptyList()
}
