package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "SaleConfirmationSuccessEvent".
 *
 */
data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val productId: String,
    val revenueForecast: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "sale_confirmation_success",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast,
    )
) {
    /**
     * revenueForecast is a string, so currency and precision are set by the caller; screen_name is
     * always sale_screen.
     */
    override fun tags(): List<String> = emptyList()
}
