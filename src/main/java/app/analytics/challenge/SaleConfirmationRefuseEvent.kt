package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "SaleConfirmationRefuseEvent".
 *
 */
data class SaleConfirmationRefuseEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "sale_confirmation_refuse",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    )
) {
    /**
     * Uses the same sale_screen, sale_type and product_id params as the fail and success events;
     * it lists no targets.
     */
    override fun tags(): List<String> = emptyList()
}
