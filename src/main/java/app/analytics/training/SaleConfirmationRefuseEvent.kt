/*
 * Records the sale_confirmation_refuse event, sending the sale type and product id alongside a
 * constant sale_screen screen_name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class SaleConfirmationRefuseEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "sale_confirmation_refuse",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
