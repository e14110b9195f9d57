/*
 * Builds the "sale_screen_view" event in category "meal_plan", fixing screen_name to "sale_screen"
 * and passing the sale type and promocode unchanged.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Sale screen view
 */
data class SaleScreenViewEvent(
    val saleType: String,
    val promocode: String,
) : AnalyticsEvent(
    "meal_plan",
    "sale_screen_view",
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
    ),
) {
    override fun tags() = listOf<String>()
}
