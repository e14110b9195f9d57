package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Screen name is always sale_screen; sale type and product id pass through unchanged.
 */
data class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "bad_connection_popup_view",
    properties = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
