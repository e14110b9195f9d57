/*
 * Builds the sale_screen_select_tap trainings event with screen_name fixed to sale_screen, passing
 * the sale type and product id through.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class SaleScreenSelectTapEvent(
    val saleType: String,
    val productId: String
) : AnalyticsEvent(
    category = "trainings",
    name = "sale_screen_select_tap",
    params =
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    /**
     * Returns no tags.
     */
    override fun tags(): List<String> = emptyList()
}
