/*
 * Builds the meal_plan event for the bad-connection popup, sending sale_type and product_id with
 * screen_name fixed to sale_screen; it carries no tags.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class BadConnectionPopupViewEvent(
    val saleType: String,
    val productId: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "bad_connection_popup_view",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
