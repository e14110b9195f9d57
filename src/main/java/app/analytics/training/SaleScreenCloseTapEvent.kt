/*
 * Records closing the sale screen, carrying only the sale type beside the hard-coded sale_screen
 * screen_name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class SaleScreenCloseTapEvent(
    val saleType: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "sale_screen_close_tap",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
