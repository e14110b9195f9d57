package app.analytics.sale

import app.analytics.AnalyticsEvent

/**
 * Carries only sale type and product, with no code or reason unlike SaleConfirmationFailEvent.
 */
data class SaleConfirmationRefuseEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    category = "deeplink",
    action = "sale_confirmation_refuse",
    label = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun getExtraParams(): List<String> {
        return emptyList()
    }
}
