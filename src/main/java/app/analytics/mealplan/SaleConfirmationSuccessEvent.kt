package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * revenueForecast is a String, so callers format the amount; promocode precedes productId, as in
 * the refuse event.
 */
data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val promocode: String,
    val productId: String,
    val revenueForecast: String,
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "sale_confirmation_success",
    properties = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
