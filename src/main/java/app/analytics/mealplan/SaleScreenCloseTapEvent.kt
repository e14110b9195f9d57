/*
 * Builds the "sale_screen_close_tap" event in category "meal_plan"; screen_name is fixed to
 * "sale_screen", so callers supply only the sale type and promocode.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

/**
 * Tap on Sale Screen close button
 */
data class SaleScreenCloseTapEvent(
    val saleType: String,
    val promocode: String,
) : AnalyticsEvent(
    "meal_plan",
    "sale_screen_close_tap",
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
    ),
) {
    override fun tags() = listOf<String>()
}
