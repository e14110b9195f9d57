package app.analytics.sale

import app.analytics.AnalyticsEvent

/**
 * No product_id here; close taps are keyed by sale type alone.
 */
data class SaleScreenCloseTapEvent(
    val saleType: String,
) : AnalyticsEvent(
    category = "deeplink",
    action = "sale_screen_close_tap",
    label = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType
    )
) {
    override fun getExtraParams(): List<String> {
        return emptyList()
    }
}
