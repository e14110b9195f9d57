/*
 * Scroll event on the telneto sale screen, recording the scroll destination beside the fixed
 * screen_name and sale_type params.
 */
package telneto.analytics

import analytics.AnalyticsEvent

data class SaleScreenScrollEvent(
    val destination: String
) : AnalyticsEvent(
    category = "telneto",
    name = "sale_screen_scroll",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to "telneto_upgrade",
        "destination" to destination
    )
) {
    override fun tags(): List<String> = emptyList()
}
