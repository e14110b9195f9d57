package app.analytics.mealplan

import priviza.analytics.AnalyticsEvent

/**
 * Screen name is always sale_screen; code and reason are sent as plain strings and are never
 * parsed here.
 */
data class SaleConfirmationFailEvent(
    val saleType: String,
    val productId: String,
    val promocode: String,
    val code: String,
    val reason: String
): AnalyticsEvent(
    eventTrigger = "meal_plan",
    eventAction = "sale_confirmation_fail",
    properties = mapOf(
        "screen_name" to "sale_screen",
        "sale_type" to saleType,
        "product_id" to productId,
        "promocode" to promocode,
        "code" to code,
        "reason" to reason,
    )
) {
    override fun excludedKeys(): List<String> {
        return emptyList()
    }
}
