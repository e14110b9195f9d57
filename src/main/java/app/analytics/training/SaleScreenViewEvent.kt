/*
 * Builds the sale_screen_view trainings event, which carries the sale type.
 */
package app.analytics.training

import analytics.AnalyticsEvent

/**
 * screen_name is always sale_screen, because the let block does not use saleType.
 */
data class SaleScreenViewEvent(
    val saleType: String
) : AnalyticsEvent(
    category = "trainings",
    name = "sale_screen_view",
    params =
    mapOf(
        "screen_name" to saleType.let { "sale_screen" },
        "sale_type" to saleType
    )
) {
    override fun tags(): List<String> = emptyList()
}
