/*
 * Builds the sale_screen_close_tap analytics event, which carries only the sale type plus the
 * fixed sale screen name.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class SaleScreenCloseTapEvent(
    val saleType: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "sale_screen_close_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
