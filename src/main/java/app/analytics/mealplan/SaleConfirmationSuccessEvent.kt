/*
 * Builds the sale_confirmation_success event for sale_screen; revenueForecast is passed as a
 * String, so the caller formats any amount, and promocode precedes productId in the constructor.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class SaleConfirmationSuccessEvent(
    val saleType: String,
    val promocode: String,
    val productId: String,
    val revenueForecast: String,
): AnalyticsEvent(
    category = "meal_plan",
    name = "sale_confirmation_success",
    params = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "promocode" to promocode,
        "product_id" to productId,
        "revenue_forecast" to revenueForecast
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
