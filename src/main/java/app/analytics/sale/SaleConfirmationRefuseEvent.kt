/*
 * Builds the sale_confirmation_refuse analytics event for the sale screen from a sale type and
 * product id, and attaches no tags.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class SaleConfirmationRefuseEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "sale_confirmation_refuse",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
