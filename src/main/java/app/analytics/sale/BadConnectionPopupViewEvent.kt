/*
 * Builds the bad_connection_popup_view analytics event for the sale screen from a sale type and
 * product id, under the deeplink category, with no tags.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "bad_connection_popup_view",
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
