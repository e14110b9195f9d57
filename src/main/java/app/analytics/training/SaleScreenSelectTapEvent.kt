package app.analytics.training

import analytics.AnalyticsEvent

/**
 * screen_name is fixed to "sale_screen"; only the sale type and product id vary.
 */
data class SaleScreenSelectTapEvent(
    val saleType: String,
    val productId: String
) : AnalyticsEvent(
    eventGroup = "trainings",
    eventCode = "sale_screen_select_tap",
    parameters =
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun destinations(): List<String> = emptyList()
}
