/*
 * Analytics event for a successful sale confirmation on the telneto upgrade screen, adding only
 * the product id to the fixed params.
 */
package telneto.analytics

import analytics.AnalyticsEvent

data class SaleConfirmationSuccessEvent(
    val productId: String
) : AnalyticsEvent(
    category = "telneto",
    name = "sale_confirmation_success",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "telneto_upgrade",
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()
}
