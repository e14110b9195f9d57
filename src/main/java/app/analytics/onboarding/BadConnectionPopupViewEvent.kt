/*
 * Logs that the bad connection popup appeared on the sale screen, with the sale type and product
 * id in play.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String
) : AnalyticsEvent(
    name = "bad_connection_popup_view",
    category = "onboarding",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()
}
