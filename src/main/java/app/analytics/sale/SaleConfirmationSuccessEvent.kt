package app.analytics.sale

import app.analytics.AnalyticsEvent

/**
 * revenueForecast is passed through as text, so its formatting and units are left to the caller.
 */
data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val productId: String,
    val revenueForecast: String, // прогноз выручки
) : AnalyticsEvent(
    category = "deeplink",
    action = "sale_confirmation_success",
    label = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast,
    )
) {
    override fun getExtraParams(): List<String> {
        return emptyList()
    }
}
