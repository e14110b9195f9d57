/*
 * Builds the sale_screen_select_tap analytics event for a product, pairing its product id with the
 * sale type and the fixed sale screen name.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class SaleScreenSelectTapEvent(
    val saleType: String,
    val productId: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "sale_screen_select_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
