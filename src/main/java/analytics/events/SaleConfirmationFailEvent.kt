package analytics.events

import analytics.AnalyticsEvent

/**
 * All four values are strings, so a numeric error code must be formatted by the caller.
 */
public data class SaleConfirmationFailEvent(
    public val saleType: String,
    public val productId: String,
    public val code: String,
    public val reason: String
) : AnalyticsEvent(
    app = "for_me",
    id = "sale_confirmation_fail",
    parameters = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "code" to code,
        "reason" to reason,
    )
) {
    public override fun sensitiveParameterNames(): List<String> = emptyList()
}
