/*
 * Defines the home-screen nutrition card open tap event and a shared preset instance that holds
 * its fixed values, so callers can reuse it directly.
 */
package analytics.events

import analytics.AnalyticsEvent

class UaNutritionCardOpenTapEvent(source: String, name: String, params: Map<String, String>) :
    AnalyticsEvent(source, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        // Java reads this as a static field; the public constructor still allows other instances.
        @JvmField
        val INSTANCE: UaNutritionCardOpenTapEvent = UaNutritionCardOpenTapEvent(
            source = "for_me",
            name = "ua_nutrition_card_open_tap",
            params = mapOf(
                "screen_name" to "home_screen"
            )
        )
    }
}
