/*
 * Records a product selection on the sale screen, tagged with the sale type and the chosen product
 * id as strings.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SaleScreenSelectTapEvent(
    val saleType: String,
    val productId: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sale_screen_select_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> = emptyList()
}
