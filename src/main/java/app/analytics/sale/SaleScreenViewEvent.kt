/*
 * Builds the sale_screen_view analytics event from the sale type alone, under the deeplink
 * category and with no tags.
 */
package app.analytics.sale

import analytics.AnalyticsEvent

data class SaleScreenViewEvent(
    val saleType: String,
) : AnalyticsEvent(
    category = "deeplink",
    name = "sale_screen_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
