/*
 * Tap selecting a product on the telneto sale screen, recording its product id beside the fixed
 * screen_name and sale_type params.
 */
package telneto.analytics

import analytics.AnalyticsEvent

data class SaleScreenSelectTapEvent(
    val productId: String
) : AnalyticsEvent(
    category = "telneto",
    name = "sale_screen_select_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "telneto_upgrade",
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()
}
