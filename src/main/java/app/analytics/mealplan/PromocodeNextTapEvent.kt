/*
 * Builds the analytics event for a next tap on the promocode screen, sending the given code as a
 * param.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class PromocodeNextTapEvent(
    val promocode: String,
) : AnalyticsEvent(
    category = "meal_plan",
    name = "promocode_next_tap",
    params = mapOf("screen_name" to "promocode_screen", "promocode" to promocode),
) {
    override fun tags(): List<String> = emptyList()
}
