/*
 * Records the sale_confirmation_success event; revenueForecast is sent as a String exactly as
 * given, alongside the sale type, product id and a constant sale_screen screen_name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val productId: String,
    val revenueForecast: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "sale_confirmation_success",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
