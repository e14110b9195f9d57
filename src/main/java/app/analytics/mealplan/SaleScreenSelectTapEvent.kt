/*
 * Builds the "sale_screen_select_tap" event in category "meal_plan", with screen_name fixed to
 * "sale_screen" and the chosen product id added beside the sale type and promocode.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class SaleScreenSelectTapEvent(
    val saleType: String,
    val productId: String,
    val promocode: String,
) : AnalyticsEvent(
    "meal_plan",
    "sale_screen_select_tap",
    mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "promocode" to promocode,
    ),
) {
    override fun tags() = listOf<String>()
}
