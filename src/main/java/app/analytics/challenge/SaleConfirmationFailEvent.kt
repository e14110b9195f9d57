package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "SaleConfirmationFailEvent".
 *
 */
data class SaleConfirmationFailEvent(
    val saleType: String,
    val productId: String,
    val code: String,
    val reason: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "sale_confirmation_fail",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "code" to code,
        "reason" to reason,
    )
) {
    /**
     * code and reason are sent exactly as given, empty strings included; screen_name is always
     * sale_screen. This event lists no targets.
     */
    override fun tags(): List<String> = emptyList()
}
