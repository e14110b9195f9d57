/*
 * A single promocode_open_tap event object whose only param is screen_name set to sale_screen.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

object PromocodeOpenTapEvent: AnalyticsEvent(
    category = "meal_plan",
    name = "promocode_open_tap",
    params = mapOf(
        "screen_name" to "sale_screen"
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
