package food.diary.events

import analytics.AnalyticsEvent

/**
 * macros is stored as given, with no check against a fixed set of values.
 */
data class MacrosTapEvent(
    val macros: String
) : AnalyticsEvent(
    category = "food_diary",
    eventName = "macros_tap",
    pairs = mapOf(
        "screen_name" to "macros_settings",
        "macros" to macros
    )
) {
    override fun destinations(): List<String> = emptyList()
}
