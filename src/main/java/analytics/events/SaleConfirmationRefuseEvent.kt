package analytics.events

import analytics.AnalyticsEvent

/**
 * Carries the sale type and product id of SaleConfirmationFailEvent, without code or reason.
 */
public data class SaleConfirmationRefuseEvent(
    public val saleType: String,
    public val productId: String
) : AnalyticsEvent(
    app = "for_me",
    id = "sale_confirmation_refuse",
    parameters = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    )
) {
    public override fun sensitiveParameterNames(): List<String> = emptyList()
}
