/*
 * Describes the sale_screen_close_tap event with a fixed sale_screen screen name and a
 * caller-supplied sale type.
 */
package analytics.events

import analytics.AnalyticsEvent

data class SaleScreenCloseTapEvent(
    val saleType: String
) : AnalyticsEvent(
    "for_me",
    name = "sale_screen_close_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType
    )
) {
    override fun tags(): List<String> = emptyList()
}
