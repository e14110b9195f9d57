/*
 * Records a view of the sale screen; only the sale type varies, and the screen name is fixed.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SaleScreenViewEvent(
    val saleType: String
) : AnalyticsEvent(
    category = "for_me",
    name = "sale_screen_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType
    )
) {
    override fun tags(): List<String> = emptyList()
}
