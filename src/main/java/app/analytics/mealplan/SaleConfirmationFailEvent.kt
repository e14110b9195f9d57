/*
 * Builds the sale_confirmation_fail event for the sale screen; beside sale type, product id and
 * promocode it sends a code and a reason string, with the failure details carried as plain
 * strings.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class SaleConfirmationFailEvent(
    val saleType: String,
    val productId: String,
    val promocode: String,
    val code: String,
    val reason: String
): AnalyticsEvent(
    category = "meal_plan",
    name = "sale_confirmation_fail",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "promocode" to promocode,
        "code" to code,
        "reason" to reason,
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
