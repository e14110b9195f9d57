/*
 * Reports a view of the sale screen with its sale type and promocode; screen_name is fixed, so
 * only those two values vary.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class SaleScreenViewEvent(
    val saleType: String,
    val promocode: String,
) : AnalyticsEvent(
    category = "onboarding",
    name = "sale_screen_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
    )
) {
    override fun tags(): List<String> = emptyList()
}
