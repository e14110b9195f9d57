/*
 * A singleton promocode_screen_view event that carries no caller data, only screen_name set to
 * promocode_screen.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

object PromocodeScreenViewEvent: AnalyticsEvent(
    category = "meal_plan",
    name = "promocode_screen_view",
    params = mapOf(
        "screen_name" to "promocode_screen"
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
