/*
 * Builds the analytics event sent when the bad-connection popup appears on the sale screen,
 * carrying the sale type and product id.
 */
package analytics.events

import analytics.AnalyticsEvent

data class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    category = "for_me",
    name = "bad_connection_popup_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    )
) {
    override fun tags(): List<String> = emptyList()
}
