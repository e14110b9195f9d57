/*
 * Records leaving the macros description screen with the button used and the macro's name and
 * value; screen_name is fixed rather than passed in.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class LeaveMacrosTapEvent(
    val button: String,
    val macrosName: String,
    val macrosValue: String,
) : AnalyticsEvent(
    category = "food_diary",
    name = "leave_macros_tap",
    params = mapOf(
        "screen_name" to "macros_description",
        "button" to button,
        "macros_name" to macrosName,
        "macros_value" to macrosValue
    ),
) {
    override fun tags(): List<String> = emptyList()
}
