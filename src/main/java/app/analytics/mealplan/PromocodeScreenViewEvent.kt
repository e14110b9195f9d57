package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * One shared instance; the screen name is always promocode_screen.
 */
object PromocodeScreenViewEvent: AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "promocode_screen_view",
    properties = mapOf(
        "screen_name" to "promocode_screen"
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
