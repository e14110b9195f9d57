/*
 * Builds the sale_confirmation_refuse event for sale_screen with sale type, promocode and product
 * id; positional callers must pass promocode before productId, as declared.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class SaleConfirmationRefuseEvent(
    val saleType: String,
    val promocode: String,
    val productId: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "sale_confirmation_refuse",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
        "product_id" to productId
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
