/*
 * Builds the sale_confirmation_success analytics event for the sale screen. The revenue forecast
 * is sent as a string parameter alongside sale type and product id, with no tags.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val productId: String,
    val revenueForecast: String, // прогноз выручки
) : AnalyticsEvent(
    category = "deeplink",
    name = "sale_confirmation_success",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
