package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * One shared instance; its screen name is always sale_screen.
 */
object PromocodeOpenTapEvent: AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "promocode_open_tap",
    properties = mapOf(
        "screen_name" to "sale_screen"
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
