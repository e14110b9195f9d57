/*
 * Analytics event for a failed sale confirmation on the telneto upgrade screen; product id, reason
 * and code join the fixed screen_name and sale_type params.
 */
package telneto.analytics

import analytics.AnalyticsEvent

data class SaleConfirmationFailEvent(
    val productId: String,
    val reason: String,
    val code: String
) : AnalyticsEvent(
    category = "telneto",
    name = "sale_confirmation_fail",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "telneto_upgrade",
        "product_id" to productId,
        "reason" to reason,
        "code" to code
    )
) {
    override fun tags(): List<String> = emptyList()
}
